#!/usr/bin/env bash
# Puts the AARs' classes on the class path and builds R and the resource apk with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar-x $T/generated-sources/r

explode() { # aar, classes dir
  local aar=$1 out=$2 d=$T/aar-x/$(basename "$1" .aar)
  [ -f "$d/.done" ] && return 0
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*' 'module-info.class' 2>/dev/null || true
  done
  if [ -d "$d/res" ]; then # aapt 1 reads what aapt 2 wrote only after these fixes
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  touch "$d/.done"
}
for a in $T/aar/main/*.aar; do explode "$a" $T/classes; done
for a in $T/aar/test/*.aar; do [ -f "$a" ] && explode "$a" $T/test-classes; done
# Kotlin finds the AARs' top-level functions (lifecycleScope, bundleOf, ...) through their module files.
for j in $T/aar-x/*/classes.jar; do unzip -q -o "$j" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; done

# Resources: the app's own first, then each library's; R for every package that has resources.
res=(-S src/main/res) pkgs=com.garrilix.tool2:app.camera:com.garrilix.lib_scan
for a in $T/aar/main/*.aar; do
  d=$T/aar-x/$(basename "$a" .aar)
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    res+=(-S "$d/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
stamp=$T/resources.ap_
if [ ! -f $stamp ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer $stamp | head -1)" ]; then
  rm -rf $T/generated-sources/r/*
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I $FW \
    -J $T/generated-sources/r --extra-packages "$pkgs" -F $stamp
fi
exit 0
