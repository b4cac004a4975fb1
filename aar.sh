#!/usr/bin/env bash
# Puts the classes of the AARs that Maven copied into $1 (one folder a scope) on the class
# paths, and makes R for the app and each AAR with resources into $2, with aapt.
set -euo pipefail
aars=$1 generated=$2
work=target/aar-contents
rm -rf "$work" && mkdir -p "$work" "$generated" target/classes target/test-classes
res=() packages=()
for aar in "$aars"/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  dir="$work/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  out=target/classes
  [ "$scope" = test ] && out=target/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -f "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$generated" -F target/tapfaster.ap_ \
  --extra-packages "$extra"
