/*
 * Renders bottom-sheet choices, each a BottomSheetData with a label and a drawable resource, and
 * forwards the tapped index to an OnItemListener. The caller owns both the listener and the list.
 * The adapter only reads the list, by reference, so the index passed to OnItemSelected points into
 * that same list.
 */
package com.android.hindi.english.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hindi.english.news.R;
import com.android.hindi.english.news.interfaces.OnItemListener;
import com.android.hindi.english.news.model.BottomSheetData;

import java.util.List;

public class BottomSheetItemAdpater extends RecyclerView.Adapter<BottomSheetItemAdpater.ViewHolder> {


    public List<BottomSheetData> bottomSheetItems;
    public OnItemListener itemListener;
    public BottomSheetItemAdpater(OnItemListener itemListener , List<BottomSheetData> bottomSheetItems){
        this.itemListener = itemListener;
        this.bottomSheetItems = bottomSheetItems;
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so the caller must pass a non-null list.
        return bottomSheetItems.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        BottomSheetData bottomItem = bottomSheetItems.get(position);

        viewHolder.itemName.setText(bottomItem.getName());
        // The resource is applied as the image view's background, not its source drawable, so it
        // is drawn stretched to the view's bounds.
        viewHolder.itemImage.setBackgroundResource(bottomItem.getResId());


        viewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured when this row was bound, which matches the shown
                // item while the list is unchanged.
                itemListener.OnItemSelected(position);
            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bottom_sheet_item, null);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView itemImage;
        public TextView itemName;
        public LinearLayout mainLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.item_imageview);
            itemName = itemView.findViewById(R.id.item_name);
            mainLayout = itemView.findViewById(R.id.main_layout);
        }
    }






}
