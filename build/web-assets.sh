#!/usr/bin/env bash
# The weekly chart's libraries (jQuery and DevExtreme), taken at build time from their npm
# packages and not committed: jquery.min.js, dx.all.js, dx.light.css and the icon fonts the
# stylesheet loads (icons/), into $1. android-res.sh merges them with src/main/assets for aapt.
set -euo pipefail
OUT=$1; JQUERY=$2; DEVEXTREME=$3
WANT="jquery@$JQUERY devextreme@$DEVEXTREME"
[ "$(cat "$OUT/.versions" 2>/dev/null)" = "$WANT" ] && exit 0
rm -rf "$OUT"; mkdir -p "$OUT"
TMP=$(mktemp -d); trap 'rm -rf "$TMP"' EXIT
(cd "$TMP" && npm pack --silent --prefer-offline "jquery@$JQUERY" "devextreme@$DEVEXTREME" >/dev/null)
tar xzf "$TMP/jquery-$JQUERY.tgz" -C "$TMP" package/dist/jquery.min.js
mv "$TMP/package/dist/jquery.min.js" "$OUT/"
tar xzf "$TMP/devextreme-$DEVEXTREME.tgz" -C "$TMP" package/dist/js/dx.all.js package/dist/css/dx.light.css package/dist/css/icons
mv "$TMP/package/dist/js/dx.all.js" "$TMP/package/dist/css/dx.light.css" "$TMP/package/dist/css/icons" "$OUT/"
echo "$WANT" > "$OUT/.versions"
