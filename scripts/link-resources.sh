#!/usr/bin/env bash
# Compiles the resources of every unpacked AAR and of the app with Debian's aapt2, links them against
# the framework, and writes the R classes and target/resources.ap_ that Robolectric reads.
# Usage: link-resources.sh <folder of unpacked AARs> <build directory>
set -euo pipefail
aars=$1
out=$2
framework=/usr/share/android-framework-res/framework-res.apk
work=$out/aapt2
rm -rf "$work" "$out/generated-sources/r"
mkdir -p "$work" "$out/generated-sources/r"

libs=()
packages=(me.ibrahimsn.lib)
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$work/$name.zip"
    libs+=(-R "$work/$name.zip")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
done
aapt2 compile --dir src/main/res -o "$work/app.zip"

mkdir -p src/main/assets
aapt2 link -o "$out/resources.ap_" -I "$framework" \
  --manifest src/main/AndroidManifest.xml -A src/main/assets \
  --java "$out/generated-sources/r" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  "${libs[@]}" -R "$work/app.zip"
