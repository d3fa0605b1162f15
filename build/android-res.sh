#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into target/aar/{main,test} into things
# Maven can use, then runs Debian's aapt (v1):
#   - classes.jar (+ libs/*.jar) of every main AAR  -> target/classes
#   - classes.jar (+ libs/*.jar) of every test AAR  -> target/test-classes
#   - res/ of every AAR -> one -S each (overlays, --auto-add-overlay), its package -> --extra-packages
#   - R.java for the app package and every library package -> target/generated-sources/r
#   - binary resources apk -> target/android/resources.ap_ (assets, with target/web-assets, included with -A)
#   - target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1; TARGET=$2; FRAMEWORK=$3
AAPT=${AAPT:-aapt}
EX=$TARGET/aar/exploded; CLASSES=$TARGET/classes; TCLASSES=$TARGET/test-classes
GEN=$TARGET/generated-sources/r; OUT=$TARGET/android
# If the set of AARs changed since the last build, classes unzipped from the old set are stale:
# start target/classes, target/test-classes and the exploded copies afresh (nothing is compiled yet
# at generate-sources, so this only costs recompilation).
STAMP=$TARGET/aar/.aars
NOW=$(ls "$TARGET"/aar/main "$TARGET"/aar/test 2>/dev/null | sort | md5sum | cut -d' ' -f1)
if [ "$(cat "$STAMP" 2>/dev/null)" != "$NOW" ]; then
  rm -rf "$EX" "$CLASSES" "$TCLASSES"
fi
mkdir -p "$EX" "$CLASSES" "$TCLASSES" "$GEN" "$OUT"

# aapt2-era library resources that aapt v1 rejects are rewritten in the exploded copy:
#  - <id name="x"/>                      -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  - <attr format=".." name="android:x"/> -> <attr name="android:x"/>     ("Attribute android:x has already been defined")
#  - <attr name="android:lStar"/> (API 31) in a styleable -> <attr name="android_lStar" format="float"/>:
#    an app attribute whose R.styleable field keeps the name ColorStateListItem_android_lStar that
#    androidx.core >= 1.7 classes read (the value is simply never set)
#  - res/*-v30.. folders are dropped (API 30+ only; they name @android:color/system_* etc.)
#  - <dimen name="x">30%</dimen>         -> <item type="dimen" format="fraction"> ("Fraction types not allowed")
fix_res() {
  [ -d "$1" ] || return 0
  # qualifier -v30 and higher: only for API 30+ and full of @android: names that API 29's framework lacks
  find "$1" -mindepth 1 -maxdepth 1 -type d | grep -E -- '-v(3[0-9]|[4-9][0-9])(-|$)' | xargs -r rm -rf
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
    -e '/name="android:/ s/ format="[^"]*"//' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  fix_ids "$1"
}
#  - "@id/x" in layouts/menus/xml -> "@+id/x"  (aapt v1 rejects forward references to ids)
fix_ids() {
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
}

explode() { # $1 aar file, $2 classes destination
  local aar=$1 dest=$2 name d
  name=$(basename "$aar" .aar); d=$EX/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$dest"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
    fix_res "$d/res"
    touch "$d/.done"
  fi
  echo "$d"
}

# priority for overlays: earlier -S wins. App first, then material, appcompat, then the rest.
prio() { case $(basename "$1") in
  com.google.android.material*) echo 1;; androidx.appcompat.appcompat-[0-9]*) echo 2;;
  androidx.appcompat*) echo 3;; androidx.core*) echo 9;; *) echo 5;; esac; }

RES_ARGS=(); PKGS=()
for aar in $(for f in "$TARGET"/aar/main/*.aar "$TARGET"/aar/test/*.aar; do [ -f "$f" ] && echo "$(prio "$f") $f"; done | sort -k1,1n -k2 | cut -d' ' -f2); do
  case $aar in */aar/test/*) dest=$TCLASSES;; *) dest=$CLASSES;; esac
  d=$(explode "$aar" "$dest")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res"); PKGS+=("$pkg")
  fi
done

# aapt v1 has no "navigation" resource type: copy the app's res/ and move res/navigation*/ to
# res/xml*/ (references @navigation/x become @xml/x; NavInflater only needs an XML resource).
APPRES=$OUT/res-app; rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"
for n in "$APPRES"/navigation*; do
  [ -d "$n" ] || continue
  x="$APPRES/xml${n#$APPRES/navigation}"; mkdir -p "$x"; mv "$n"/* "$x"/; rmdir "$n"
done
{ grep -rl '@navigation/' "$APPRES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fix_ids "$APPRES"

# <macro> (aapt2 only): inline every @macro/x with its body and drop the <macro> elements
python3 - "$APPRES" "${RES_ARGS[@]}" <<'PY'
import sys, re, glob, os
dirs=[a for a in sys.argv[1:] if a!='-S']
mac={}
rx=re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
files=[f for d in dirs for f in glob.glob(os.path.join(d,'**','*.xml'), recursive=True)]
for f in files:
    if '/values' in f:
        for n,v in rx.findall(open(f,encoding='utf-8').read()): mac[n]=v.strip()
for f in files:
    t=open(f,encoding='utf-8').read(); o=t
    if '/values' in f: t=rx.sub('',t)
    for _ in range(5):
        t2=re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: mac.get(m.group(1), m.group(0)), t)
        if t2==t: break
        t=t2
    if t!=o: open(f,'w',encoding='utf-8').write(t)
print("macros inlined:", len(mac), file=sys.stderr)
PY

MANIFEST=$BASE/src/main/AndroidManifest.xml
cp "$MANIFEST" "$OUT/AndroidManifest.xml"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# the app's own modules read their R under their own packages
PKGS+=(ir.nordetor.calbefen ir.nordetor.calendar com.calbefen.swipeablebutton com.calbefen.bannerslider)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
# aapt v1 takes one -A: the app's assets and the chart libraries (web-assets.sh) merged
ASSETS_DIR=$OUT/assets; rm -rf "$ASSETS_DIR"; mkdir -p "$ASSETS_DIR"
for a in "$BASE/src/main/assets" "$TARGET/web-assets"; do if [ -d "$a" ]; then cp -r "$a/." "$ASSETS_DIR/"; fi; done
rm -f "$ASSETS_DIR/.versions"
ASSETS=(-A "$ASSETS_DIR")

rm -rf "$GEN"; mkdir -p "$GEN"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" -S "$APPRES" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$EXTRA" -F "$OUT/resources.ap_"
set +x

mkdir -p "$TCLASSES/com/android/tools"
cat > "$TCLASSES/com/android/tools/test_config.properties" <<P
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
P
echo "$NOW" > "$STAMP"
