#!/usr/bin/env bash
# Unzips the AARs that Maven copied into target/aar/{main,test}: their classes go into
# target/classes or target/test-classes, and their res folders join src/main/res in one aapt
# call that writes R for the app and each AAR package, and the resource apk Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
BASE="$PWD"
T="$BASE/target"
APP_PACKAGE=com.waterfall.forest.mountain.waterfallphotoframes

unpack() { # $1 main|test, $2 classes folder
    mkdir -p "$T/aar-x/$1" "$2"
    for aar in "$T/aar/$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$T/aar-x/$1/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            # unzip exits 11 when a jar has no META-INF to leave out.
            if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
        done
    done
}
unpack main "$T/classes"
unpack test "$T/test-classes"

# aapt 1 rejects <id name="..."/> in some AARs' values.
res_args=(-S "$BASE/src/main/res")
packages=""
for dir in "$T/aar-x/main"/*; do
    [ -d "$dir/res" ] || continue
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res_args+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages="$packages:$pkg"
done

mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$BASE/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res_args[@]}" \
    --extra-packages "$APP_PACKAGE$packages" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
