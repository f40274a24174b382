#!/usr/bin/env bash
# Run by pom.xml before compiling: unpacks the AARs that Maven copied to target/aar, puts their classes
# in target/classes (Maven puts no AAR on a class path), and has Debian's aapt make R for the app and for
# each AAR's package, and the resource package target/app.ap_ that Robolectric reads.
# $1: the framework-res.apk to link against.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/classes target/generated-sources/r
res=(-S src/main/res)
packages=()
for aar in target/aar/*.aar; do
    dir=${aar%.aar}
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../$(basename "$aar")")
    [ -f "$dir/classes.jar" ] && (cd target/classes && jar xf "../../$dir/classes.jar")
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d '"' -f 2)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I "$1" -J target/generated-sources/r -F target/app.ap_ --extra-packages "$extra"
