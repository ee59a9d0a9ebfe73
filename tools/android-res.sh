#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# unpacked every AAR into target/aar/main/<artifactId-version>/ (and test AARs into target/aar/test/).
#  1. puts each AAR's classes.jar (+ libs/*.jar) contents into target/classes (main) or target/test-classes (test)
#  2. runs Debian's aapt (v1) over app res + all library res -> R.java for app + every library package, and resources.ap_
set -euo pipefail
BASEDIR="$1"; TARGET="$BASEDIR/target"
FRAMEWORK="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

explode_aars() { # $1 = dir holding *.aar (from dependency:copy-dependencies) -> $1/<name>/...
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d="${a%.aar}"; rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$a")
  done
}
extract_classes() { # $1 = aar root dir, $2 = destination classes dir
  mkdir -p "$2"
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      (cd "$2" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF)
    done
  done
}
explode_aars "$TARGET/aar/main"
[ -d "$TARGET/aar/test" ] && explode_aars "$TARGET/aar/test"
extract_classes "$TARGET/aar/main" "$TARGET/classes"
[ -d "$TARGET/aar/test" ] && extract_classes "$TARGET/aar/test" "$TARGET/test-classes"

# aapt v1 cannot read some things that AGP/aapt2-era AARs ship in res/values*/ -> rewrite in place (perl-base is always on Debian):
#  <id name="x"/>                        -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  <attr format="float" name="android:a"/> -> <attr name="android:a"/>     ("Attribute android:a has already been defined")
fix_res() {
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
  '
}
S_ARGS=(-S "$BASEDIR/src/main/res")
# the app's own packages that read R (each gets the whole R, as with one merged module)
PKGS=(com.jalvomex.lib_common com.jalvomex.lib_network com.jalvomex.module_auth com.jalvomex.module_home com.jalvomex.module_user
      com.jalvomex.module_im com.jalvomex.module_mall com.jalvomex.module_game com.jalvomex.module_chatroom
      com.welretra.lib_base com.zaldarex.barragelib)
for d in "$TARGET"/aar/main/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then fix_res "$d/res"; perl "$BASEDIR/tools/fix-res-newer.pl" "$d/res"; S_ARGS+=(-S "${d%/}/res"); fi
done
# aapt v1 rejects a reference to an id (@id/x) that is only created later in a file (@+id/x) (material 1.4.0 layouts):
# declare every @+id of every res dir up front in a generated values file.
IDS_RES="$TARGET/aapt/ids-res"; rm -rf "$IDS_RES"; mkdir -p "$IDS_RES/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i = 1; i < ${#S_ARGS[@]}; i += 2)); do grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${S_ARGS[$i]}" || true; done \
    | sed 's/@+id\///' | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$IDS_RES/values/ids.xml"
S_ARGS+=(-S "$IDS_RES")
# the first commit's resource ids stay: public.xml from its committed R files (src/main/java/**/R$*.java)
PUB_RES="$TARGET/aapt/public-res"; rm -rf "$PUB_RES"
RES_DIRS=(); for ((i = 1; i < ${#S_ARGS[@]}; i += 2)); do RES_DIRS+=("${S_ARGS[$i]}"); done
perl "$BASEDIR/tools/public-xml.pl" "$BASEDIR/src/main/java" "$PUB_RES" "${RES_DIRS[@]}"
S_ARGS+=(-S "$PUB_RES")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
GEN="$TARGET/generated-sources/aapt"; OUT="$TARGET/aapt"
rm -rf "$GEN"; mkdir -p "$GEN" "$OUT"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${S_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  -F "$OUT/resources.ap_" \
  --extra-packages "$EXTRA"
