#!/usr/bin/env bash
# Runs in generate-sources: links the sources that build (src/main/java less build/excluded.txt),
# puts the AARs' classes on the class paths and makes R and the resource package with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target

# 1. The sources that build: a tree of links to src/main/java without the excluded files.
rm -rf "$T/main-sources"
mkdir -p "$T"
cp -rs "$PWD/src/main/java" "$T/main-sources"
{ grep -v '^\s*\(#\|$\)' build/excluded.txt || true; } | while read -r f; do
  rm -f "$T/main-sources/$f" || true
done

# 2. The AARs: their classes into the class folders, their resources kept for aapt.
unpack() { # $1: aar folder, $2: class folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$1" != "$T/aar/test" ] || [ ! -e "$T/aar/main/${aar##*/}" ] || continue
    d="${aar%.aar}"
    if [ ! -d "$d" ]; then
      unzip -qo "$aar" -d "$d"
      [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
      for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$2"; done
      if [ -d "$d/res" ]; then # forms that aapt 10 rejects
        find "$d/res" -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
          -e 's#"@id/#"@+id/#g' {} +
      fi
    fi
  done
}
unpack "$T/aar/main" "$T/classes"
unpack "$T/aar/test" "$T/test-classes"

# 3. R and the resource package.
res=(-S src/main/res)
pkgs=()
for d in "$T"/aar/main/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$T/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
