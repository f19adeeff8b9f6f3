#!/usr/bin/env bash
# Unpacks the AAR dependencies that target/aars holds (Maven puts no AAR on a class path): their classes
# go to target/classes (androidx.test's monitor, a test dependency, to target/test-classes), their
# resources go with the app's to Debian's aapt, which writes R for the app and for each AAR package and
# the resource table that Robolectric reads through com/android/tools/test_config.properties.
# Usage: android-resources.sh <framework-res.apk>
set -euo pipefail
framework="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
target="$base/target"
unpacked="$target/aar-unpacked"
gen="$target/generated-sources/r"
mkdir -p "$unpacked" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    name="$(basename "$aar" .aar)"
    dir="$unpacked/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    classes="$target/classes"
    case "$name" in monitor-*|espresso-*) classes="$target/test-classes" ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        package="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
        packages+=("$package")
    fi
done

assets="$base/src/main/assets"
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -A "$assets" \
    -I "$framework" \
    -J "$gen" \
    --extra-packages "$extra" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$assets
android_custom_package=com.pelsalor.adani
PROPS
