#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpacks the AARs that maven-dependency-plugin copied,
# puts their classes on the class path, links all resources with Debian's aapt into
# target/resources.ap_ and generates the R classes.
# Usage: aapt.sh main|test   (run from the project folder by maven-antrun-plugin)
set -eu
T=target
if [ "$1" = test ]; then
    # Test-only AARs (androidx.test:monitor, ...): classes into target/test-classes.
    mkdir -p $T/test-classes/com/android/tools
    for aar in $T/test-aars/*.aar; do
        [ -e "$T/aars/$(basename "$aar")" ] && continue
        d=$T/aar-test/$(basename "$aar" .aar)
        rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
        unzip -qo "$d/classes.jar" -d $T/test-classes -x 'META-INF/*'
    done
    printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.calnobex.app\n' \
        "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
    exit 0
fi

rm -rf $T/aar $T/r $T/ids-res
mkdir -p $T/classes $T/r $T/ids-res/values
res_dirs=()
pkgs=()
for aar in $T/aars/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'META-INF/*'
    done
    if [ -d "$d/res" ]; then
        # aapt v1 reads neither <id name=".."/> nor format= on android: attrs in styleables.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
        res_dirs+=(-S "$d/res")
    fi
    pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -f "$d/classes.jar" ]; then
        unzip -p "$d/classes.jar" > $T/aar/classes.bin
        if grep -q "${pkg//.//}/R\\$" $T/aar/classes.bin; then pkgs+=("$pkg"); fi
        rm -f $T/aar/classes.bin
    fi
done
# Layouts may use @id/x before any @+id/x: declare every id once.
{
    echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $T/aar/*/res 2>/dev/null | sed 's#@+id/##' | sort -u |
        sed 's#.*#<item type="id" name="&"/>#'
    echo '</resources>'
} > $T/ids-res/values/ids.xml
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $T/ids-res \
    "${res_dirs[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/r --extra-packages "$extra" -F $T/resources.ap_
