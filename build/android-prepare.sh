#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after dependency:copy-dependencies.
#  1. explodes every AAR in target/aar-files/all into target/aar/<group.artifact>/
#  2. unzips its classes.jar (+ libs/*.jar) into target/classes, or target/test-classes when the
#     AAR is test-scoped only (in aar-files/all but not in aar-files/main)
#  3. runs Debian's aapt (v1) over src/main/res + every AAR's res/, writing
#     target/generated-sources/r/**/R.java (app package + every AAR package with an R.txt) and
#     target/resources.ap_ (binary resources + compiled manifest, read by Robolectric)
set -euo pipefail
BASE="$1"; TARGET="$2"; APP_EXTRA="${3:-}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAPT="${AAPT:-aapt}"
for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "$tool not found: run ./setup.sh" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: run ./setup.sh" >&2; exit 1; }

CLASSES="$TARGET/classes"; TEST_CLASSES="$TARGET/test-classes"; AARS="$TARGET/aar"
# AAR classes are unpacked once into aar-classes; target/classes starts each build as a fresh
# (hard-linked) copy of them, so no class of a source taken out of the build stays behind
AAR_CLASSES="$TARGET/aar-classes"
# ASM (Robolectric's, so already in the local repository) for build/Jetify.java
ASM="${MAVEN_REPO:-$HOME/.m2/repository}/org/ow2/asm"
mkdir -p "$AAR_CLASSES" "$TEST_CLASSES" "$AARS"

# The app's res/, staged: aapt v1 (Android 10) has no 'navigation' resource type, so nav graphs
# become xml resources (@navigation/x -> @xml/x); R.navigation is added back after aapt.
APP_RES="$TARGET/res-app"
rm -rf "$APP_RES"; cp -r "$BASE/src/main/res" "$APP_RES"
NAV_NAMES=()
if [ -d "$APP_RES/navigation" ]; then
  mkdir -p "$APP_RES/xml"
  for nav in "$APP_RES"/navigation/*.xml; do
    n=$(basename "$nav" .xml)
    [ -e "$APP_RES/xml/$n.xml" ] && { echo "res/xml/$n.xml clashes with res/navigation/$n.xml" >&2; exit 1; }
    # aapt v1 resolves ids in file order: make forward references (@id/x) declare the id (@+id/x)
    sed -i 's#"@id/#"@+id/#g' "$nav"
    mv "$nav" "$APP_RES/xml/"; NAV_NAMES+=("$n")
  done
  rmdir "$APP_RES/navigation"
  { grep -rl '@navigation/' "$APP_RES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
RES_ARGS=(-S "$APP_RES")
PKGS=()
for f in "$TARGET"/aar-files/all/*.aar; do
  name=$(basename "$f" .aar)
  dir="$AARS/$name"
  id=$(stat -c '%s %Y' "$f")   # Maven's copy keeps the repository file's mtime: compare, don't -nt
  if [ "$(cat "$dir/.aar-id" 2>/dev/null)" != "$id" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$f" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml R.txt 2>/dev/null || true
    # aapt v1 compatibility of aapt2-era AAR values: <id name=x/> -> <item type="id" name=x/>;
    # a format given again on an android: attr inside a declare-styleable is an error for aapt v1
    if compgen -G "$dir/res/values*/*.xml" >/dev/null; then
      sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        "$dir"/res/values*/*.xml
    fi
    # aapt v1 resolves ids in file order: forward references (@id/x) in layouts declare the id
    if compgen -G "$dir/res/layout*/*.xml" >/dev/null; then
      sed -i 's#"@id/#"@+id/#g' "$dir"/res/layout*/*.xml
    fi
    echo "$id" > "$dir/.aar-id"
  fi
  dest="$AAR_CLASSES"; [ -f "$TARGET/aar-files/main/$name.aar" ] || dest="$TEST_CLASSES"
  marker="$dest/META-INF/exploded-aars/$name"   # gone after clean, so classes come back
  want="$id"
  # SmartRefreshLayout's AARs are built against the old support library (android.support.*):
  # their classes are jetified (build/Jetify.java) on the way in, as AGP's Jetifier would
  case "$name" in io.github.scwang90.*) want="$id jetified" ;; esac
  if [ "$(cat "$marker" 2>/dev/null)" != "$want" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      if [ "$want" != "$id" ]; then
        java -cp "$ASM/asm/9.11.1/asm-9.11.1.jar:$ASM/asm-commons/9.11.1/asm-commons-9.11.1.jar" \
          "$BASE/build/Jetify.java" "$jar" "$dir/jetified.jar"
        jar="$dir/jetified.jar"
      fi
      unzip -qq -o "$jar" -d "$dest"
    done
    rm -f "$dest/META-INF/MANIFEST.MF"
    mkdir -p "$(dirname "$marker")"; echo "$want" > "$marker"
  fi
  # resources only from the app's own (non-test) AARs
  [ "$dest" = "$AAR_CLASSES" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" 2>/dev/null | head -1)
  # an AAR with a non-empty R.txt has classes that read <its package>.R at run time
  if [ -s "$dir/R.txt" ] && [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
done
rm -rf "$CLASSES"; cp -al "$AAR_CLASSES" "$CLASSES"

EXTRA=$( { printf '%s\n' "${PKGS[@]}"; tr ':' '\n' <<<"$APP_EXTRA"; } | grep . | sort -u | paste -sd: -)

OUT_R="$TARGET/generated-sources/r"
APK="$TARGET/resources.ap_"
# up to date? (then R.java stays untouched and javac has nothing to recompile)
STAMP=$( { stat -c '%n %s %Y' "$TARGET"/aar-files/main/*.aar; \
           find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" -type f -printf '%p %s %T@\n' | sort; \
           [ -d "$BASE/src/main/assets" ] && find "$BASE/src/main/assets" -type f -printf '%p %s %T@\n' | sort; \
           echo "$APP_EXTRA"; sha1sum "$0"; } | sha1sum)
if [ -f "$APK" ] && [ -d "$OUT_R" ] && [ "$(cat "$TARGET/aapt.stamp" 2>/dev/null)" = "$STAMP" ]; then
  echo "aapt: resources up to date"; exit 0
fi
rm -f "$TARGET/aapt.stamp"
rm -rf "$OUT_R"; mkdir -p "$OUT_R"
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
echo "aapt: ${#RES_ARGS[@]} -S args; R for app + ${#PKGS[@]} AAR packages"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  -J "$OUT_R" \
  --extra-packages "$EXTRA" \
  -F "$APK"

# R.navigation.<graph> for code written against AGP (same ids as R.xml.<graph>)
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  for r in $(find "$OUT_R" -name R.java); do
    body="    public static final class navigation {"
    for n in "${NAV_NAMES[@]}"; do
      id=$(sed -n '/public static final class xml {/,/^    }/s/.*public static final int '"$n"'=\(0x[0-9a-f]*\);.*/\1/p' "$r")
      body="$body\n        public static final int $n=$id;"
    done
    body="$body\n    }"
    # insert before the closing brace of class R (last line)
    sed -i '$ d' "$r"; printf '%b\n}\n' "$body" >> "$r"
  done
fi
echo "$STAMP" > "$TARGET/aapt.stamp"
