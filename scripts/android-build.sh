#!/bin/bash
# The Android part of the Maven build (run by maven-antrun-plugin in generate-sources):
#  1. stages src/main/java, less the files that excluded-sources.txt lists, as the compiled sources;
#  2. unpacks each AAR's classes.jar and libs/*.jar into target/classes;
#  3. compiles src/main/res and the AARs' res with Debian's aapt into R.java and target/android/resources.ap_;
#  4. writes the test_config.properties that Robolectric reads.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PKG=net.jalmelin.kitupapp

# 1. sources
rm -rf "$T/staged-sources" && mkdir -p "$T/staged-sources"
cp -r src/main/java/. "$T/staged-sources/"
grep -v '^\s*\(#\|$\)' excluded-sources.txt | sed 's/\s.*//' | (cd "$T/staged-sources" && xargs -r rm -rf --) || true

# 2. AAR classes (again whenever the set of AARs changes)
mkdir -p "$T/classes"
if [ "$(ls "$T"/aar)" != "$(cat "$T/aar-x/.done" 2>/dev/null)" ]; then
  rm -rf "$T/aar-x" && mkdir -p "$T/aar-x"
  for aar in "$T"/aar/*.aar; do
    d="$T/aar-x/$(basename "$aar" .aar)"
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
    done
  done
  ls "$T"/aar > "$T/aar-x/.done"
fi

# 3. resources
A="$T/android"
rm -rf "$A" "$T/generated-sources/r" && mkdir -p "$A" "$T/generated-sources/r"
python3 scripts/fix-res.py "$FRAMEWORK" "$A" src/main/res "$T"/aar-x/*
args=()
for d in "$A"/res/*; do args+=(-S "$d"); done
cp src/main/AndroidManifest.xml "$A/AndroidManifest.xml"
mkdir -p "$A/assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$A/assets/"
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 24 --target-sdk-version 34 \
  -M "$A/AndroidManifest.xml" -I "$FRAMEWORK" "${args[@]}" -A "$A/assets" \
  -J "$T/generated-sources/r" -F "$A/resources.ap_"
python3 scripts/lib-r.py "$T/generated-sources/r" "$PKG" "$A/navigation-ids.txt" "$T"/aar-x/*

# 4. Robolectric's configuration
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$A/AndroidManifest.xml
android_merged_assets=$PWD/$A/assets
android_resource_apk=$PWD/$A/resources.ap_
android_custom_package=$PKG
PROPS
