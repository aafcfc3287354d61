#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml). Puts the classes of every AAR that Maven
# resolved on the class path (target/classes, test-only ones in target/test-classes), compiles
# the app's resources together with the AARs' res/ with Debian's aapt (v1), generates R for the
# app and for each library that reads its own R, and writes the config Robolectric reads.
set -euo pipefail

base="$(cd "$(dirname "$0")/.." && pwd)"
target="$base/target"
pkg=com.midaza.privatephotovault
framework=/usr/share/android-framework-res/framework-res.apk

aars_main="$(tr ':' '\n' < "$target/aars-main.txt" | sed '/^$/d')"
aars_test="$(tr ':' '\n' < "$target/aars-test.txt" | sed '/^$/d' | grep -vxF -f <(echo "$aars_main") || true)"

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/aar" "$target/generated-sources"

# aapt v1 cannot read some aapt2-era syntax: patch copies of the res dirs.
patch_res() {
    local dir="$1"
    find "$dir" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"[[:space:]]*/>#<attr name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g'
    find "$dir" -name '*.xml' \( -path '*/layout*' -o -path '*/menu*' -o -path '*/xml*' \) -print0 \
        | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
}

unpack() {  # unpack <aar> <classes dir>
    local aar="$1" out="$2" name
    name="$(basename "$aar" .aar)"
    local dir="$target/aar/$name"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir/x"
        for jar in "$dir/x/classes.jar" "$dir"/x/libs/*.jar; do
            [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$out"
        done
        if [ -d "$dir/x/res" ]; then
            cp -r "$dir/x/res" "$dir/res"
            patch_res "$dir/res"
        fi
        local lib_pkg
        lib_pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/x/AndroidManifest.xml" | head -n 1)"
        local refs=0
        if [ -f "$dir/x/classes.jar" ]; then
            refs="$(unzip -p "$dir/x/classes.jar" | grep -a -c "${lib_pkg//.//}/R\\$" || true)"
        fi
        if [ "$refs" != "0" ]; then echo "$lib_pkg" > "$dir/package"; fi
        touch "$dir/.done"
    fi
}

res_args=()
extra=()
while read -r aar; do
    [ -n "$aar" ] || continue
    unpack "$aar" "$target/classes"
    dir="$target/aar/$(basename "$aar" .aar)"
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    [ -f "$dir/package" ] && extra+=("$(cat "$dir/package")")
done <<< "$aars_main"
while read -r aar; do
    [ -n "$aar" ] || continue
    unpack "$aar" "$target/test-classes"
done <<< "$aars_test"

# The app's own res: aapt v1 has no navigation type, so graphs go in as xml.
app_res="$target/app-res"
rm -rf "$app_res"
cp -r "$base/src/main/res" "$app_res"
for nav in "$app_res"/navigation*; do
    [ -d "$nav" ] || continue
    mkdir -p "$app_res/xml${nav##*/navigation}"
    mv "$nav"/* "$app_res/xml${nav##*/navigation}/"
    rmdir "$nav"
done
find "$app_res" -name '*.xml' -print0 | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
patch_res "$app_res"

gen="$target/generated-sources/r"
gen_new="$target/r-new"
rm -rf "$gen_new"
mkdir -p "$gen_new"
extra_arg=()
if [ ${#extra[@]} -gt 0 ]; then
    extra_arg=(--extra-packages "$(IFS=:; echo "${extra[*]}")")
fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$app_res" "${res_args[@]}" \
    -I "$framework" "${extra_arg[@]}" -J "$gen_new" -F "$target/resources.ap_"

# R.navigation.* names the graphs that went in as xml: same ids as R.xml.
r_java="$gen_new/${pkg//.//}/R.java"
python3 - "$r_java" <<'EOF'
import re, sys
path = sys.argv[1]
src = open(path).read()
m = re.search(r'    public static final class xml \{.*?\n    \}\n', src, re.S)
if m and 'class navigation' not in src:
    src = src.replace(m.group(0), m.group(0) + m.group(0).replace('class xml', 'class navigation'))
    open(path, 'w').write(src)
EOF

rm -rf "$gen"
mv "$gen_new" "$gen"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
EOF
