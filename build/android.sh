#!/usr/bin/env bash
# The Android build steps Maven has no plugin for, run by Maven at generate-sources with the
# build directory as argument: the unpacked AARs' classes go where an APK would carry them (the
# class path), Debian's aapt makes R for the app and each library with resources and packs the
# resources, and Robolectric is told where the manifest, resources and assets are.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] ||
    { echo "needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
shopt -s nullglob
# Maven copies the AARs to aar/ (the app's) and aar-test/ (Robolectric's); each is unpacked beside
# itself, and its classes go to the app's classes or to aar-test/classes, which the tests add.
mkdir -p "$target/aar-test/classes"
for aar in "$target"/aar/*.aar "$target"/aar-test/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir "$dir" && (cd "$dir" && jar xf "$aar")
    classes=$target/classes
    [[ $aar == */aar-test/* ]] && classes=$target/aar-test/classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        (cd "$classes" && jar xf "$jar")
    done
done

res=() packages=()
for aar in "$target"/aar/*/; do
    aar=${aar%/}
    [ -d "$aar/res" ] && res+=(-S "$aar/res")
    [ -s "$aar/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    -A "$base/src/main/assets" -I "$framework" \
    -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.draveren.hebrewpyramidnumerology
PROPERTIES
