#!/usr/bin/env bash
# Run by Maven in target/ (generate-sources), with the project's folder as $1: unpacks the AARs
# that maven-dependency-plugin copied into aars/main and aars/test, puts their classes into
# classes/ and test-classes/, and links src/main/res with the main AARs' res/ through aapt into
# one resource table (aapt/resources.ap_) and every R (generated-sources/r).
set -e
project=$1
rm -rf aar-x; mkdir -p aar-x aapt/assets generated-sources/r classes test-classes
res=(); packages=com.example.app_advertise
for scope in main test; do
  into=$PWD/classes; [ $scope = test ] && into=$PWD/test-classes
  for aar in aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=$PWD/aar-x/$(basename "$aar" .aar); mkdir -p "$dir"
    (cd "$dir" && jar xf "../../$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then (cd "$into" && jar xf "$jar"); fi
    done
    [ $scope = main ] || continue
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  done
done
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 34 \
  -M "$project/src/main/AndroidManifest.xml" -S "$project/src/main/res" "${res[@]}" -A aapt/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r --extra-packages "$packages" -F aapt/resources.ap_
