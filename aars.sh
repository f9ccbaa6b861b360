#!/usr/bin/env bash
# Unpacks the aars that Maven resolved (main ones into target/classes, test-only ones into
# target/test-classes) and makes R and target/resources.ap_ from the app's and the aars' res.
set -e
res=()
unpack() {
  mkdir -p "$2"
  for aar in ${1//:/ }; do
    dir=target/aars/$(basename "$aar" .aar)
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2"; fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  done
}
unpack "$1" target/classes
unpack "$2" target/test-classes
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages androidx.appcompat:androidx.coordinatorlayout
