#!/usr/bin/env bash
# android-res.sh BASEDIR BUILDDIR -- run by exec-maven-plugin in generate-sources.
# Inputs : BUILDDIR/aar/main.txt, BUILDDIR/aar/all.txt (':'-separated .aar paths written
#          by dependency:build-classpath, in pom order = dependents first)
# Does   : 1. unzips each AAR once into BUILDDIR/aar/x/<name>, patching its res/ for aapt v1
#          2. classes.jar + libs/*.jar of main AARs -> BUILDDIR/classes,
#             of test-only AARs -> BUILDDIR/test-classes (both are on Maven's class paths)
#          3. aapt v1 links app res + every AAR's res -> BUILDDIR/resources.ap_ and the app's
#             R.java; every AAR with an R.txt gets its own R.java holding just its symbols,
#             with the ids of the app's table (as the Android Gradle plugin does)
#          4. BUILDDIR/test-classes/com/android/tools/test_config.properties for Robolectric
# Needs  : bash, unzip, sed, awk, perl, md5sum (all in the base image) and Debian's
#          aapt + android-framework-res (apt-get install -y aapt android-framework-res).
set -euo pipefail
BASE=$(cd "${1:?basedir}" && pwd); OUT=${2:?build dir}
AAPT=${AAPT:-aapt}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
AARS=$OUT/aar; GEN=$OUT/generated-sources/aapt
mkdir -p "$AARS/x" "$OUT/classes" "$OUT/test-classes/com/android/tools"
command -v "$AAPT" >/dev/null && [ -f "$FW" ] ||
  { echo "android-res: need $AAPT and $FW: apt-get install -y aapt android-framework-res" >&2; exit 1; }

list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
SCRIPT_SUM=$(md5sum "$0" | cut -c1-32)
explode() {  # unzip an AAR once, patch its res/ for aapt v1; print its folder
  local d="$AARS/x/$(basename "$1" .aar)-$(printf %s "$1" | md5sum | cut -c1-6)"
  if [ "$(cat "$d/.done" 2>/dev/null)" != "$SCRIPT_SUM" ] || [ "$1" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qq -o "$1" -d "$d"
    [ -d "$d/res" ] && patch_res "$d/res"
    echo "$SCRIPT_SUM" > "$d/.done"
  fi
  printf '%s\n' "$d"
}
# aapt v1 (Android 10, API 29 framework) rejects some things aapt2-built AARs contain:
patch_res() {
  #  @android:color/system_accent1_100 etc. (API 31 dynamic colours, in res/*-v31 and up)
  #  -> a fixed grey of that tone (system_*_0 white ... system_*_1000 black), so the
  #  -v31+ folders stay (Robolectric at SDK 35 reads them) and every R symbol exists
  if grep -rqs '@android:color/system_' "$1"; then
    grep -rlZ '@android:color/system_' "$1" | xargs -0 perl -pi -e \
      's{\@android:color/system_\w*?_(\d+)\b}{sprintf("#FF%02X%02X%02X", (int(255 * (1000 - $1) / 1000)) x 3)}ge;
       s{\@android:color/system_\w+}{#FF808080}g'
  fi
  #  <id name="x"/>                              -> <item type="id" name="x"/>
  #  <attr format="dimension" name="android:x"/> -> <attr name="android:x"/>
  #  <dimen name="x">30%</dimen>                 -> <item name="x" type="dimen" format="fraction">30%</item>
  find "$1" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  #  android:lStar (API 31, androidx.core >= 1.7): dropped from styleables and color lists;
  #  the R.java step below points X_android_lStar at X_lStar (the compat attribute)
  find "$1" -path '*/values*/*.xml' -exec sed -i -E -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
  find "$1" -path '*/color*/*.xml' -exec sed -i -E -e 's#[[:space:]]android:lStar="[^"]*"##g' {} +
  #  "@id/x" naming an id declared further down a layout -> "@+id/x"
  find "$1" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  #  <macro name="m">value</macro> (material >= 1.7): every @macro/m replaced by its value
  if grep -rqs '<macro ' "$1"; then
    find "$1" -name '*.xml' -print0 | xargs -0 perl -e '
      my (%m, %txt);
      for my $f (@ARGV) { open(my $h, "<", $f) or die; local $/; $txt{$f} = <$h>;
        $m{$1} = $2 while $txt{$f} =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
      for (1 .. 5) { s{\@macro/(\w+)}{$m{$1} // "\@macro/$1"}ge for values %m }
      for my $f (@ARGV) { my $t = $txt{$f};
        $t =~ s{^[ \t]*<macro name="[^"]+">[^<]*</macro>[ \t]*\n?}{}mg;
        $t =~ s{\@macro/(\w+)}{$m{$1} // die "unknown macro $1 in $f\n"}ge;
        if ($t ne $txt{$f}) { open(my $h, ">", $f) or die; print $h $t; close $h } }'
  fi
}
jars_into() {  # AAR folder, destination class folder
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$2"
  done
  return 0
}

mapfile -t MAIN < <(list "$AARS/main.txt")
mapfile -t ALL < <(list "$AARS/all.txt")
declare -A IS_MAIN=()
for a in "${MAIN[@]}"; do IS_MAIN[$a]=1; done

# Skip everything when nothing changed since the last run (same AARs, res, manifest, script).
STAMP=$( { printf '%s\n' "${MAIN[@]}" -- "${ALL[@]}" "$AAPT" "$FW"; md5sum "$0" "$MANIFEST";
           find "$BASE/src/main/res" -type f -printf '%P %T@ %s\n' | sort; } | md5sum | cut -c1-32)
if [ -f "$OUT/aar/stamp" ] && [ "$(cat "$OUT/aar/stamp")" = "$STAMP" ] && [ -f "$OUT/resources.ap_" ] \
   && [ -f "$OUT/classes/.aar-classes" ] && [ -f "$OUT/test-classes/.aar-classes" ]; then
  echo "android-res: up to date"; exit 0
fi

RES=(-S "$BASE/src/main/res"); LIBS=()
for a in "${ALL[@]}"; do
  d=$(explode "$a")
  if [ -n "${IS_MAIN[$a]:-}" ]; then
    jars_into "$d" "$OUT/classes"
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
    [ -s "$d/R.txt" ] && LIBS+=("$d")
  else
    jars_into "$d" "$OUT/test-classes"
  fi
done
# a jar's manifest / module descriptor must not end up in a class folder
for c in "$OUT/classes" "$OUT/test-classes"; do
  rm -rf "$c/META-INF/MANIFEST.MF" "$c/module-info.class" "$c/META-INF/versions"; touch "$c/.aar-classes"
done

rm -rf "$GEN" "$OUT/aapt"; mkdir -p "$GEN" "$OUT/aapt"
# The first -S wins (app, then dependents before dependencies); --auto-add-overlay lets later
# folders add new names.
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES[@]}" -I "$FW" \
  --extra-packages com.github.cyvidor.ui.common -J "$GEN" --output-text-symbols "$OUT/aapt" -F "$OUT/resources.ap_"

# R.java per library package: the symbols of its R.txt (of all AARs with that package),
# the values of the app's table.
APP_PKG=$(pkg_of "$MANIFEST")
declare -A RTXT=()
for d in "${LIBS[@]}"; do
  p=$(pkg_of "$d/AndroidManifest.xml")
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && RTXT[$p]+="$d/R.txt"$'\n'
done
for p in "${!RTXT[@]}"; do
  mkdir -p "$GEN/${p//.//}"
  mapfile -t files < <(printf %s "${RTXT[$p]}")
  awk -v pkg="$p" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
    # X_android_lStar was dropped for aapt v1: alias it to X_lStar
    !(($2 " " $3) in val) && $2 == "styleable" && $3 ~ /_android_lStar$/ {
      k = $3; sub(/_android_lStar$/, "_lStar", k); if (("styleable " k) in val) val[$2 " " $3] = val["styleable " k]
    }
    seen[$2 " " $3]++ { next }
    ($2 " " $3) in val {
      if (!($2 in body)) { types[++nt] = $2; body[$2] = "" }
      body[$2] = body[$2] "    public static " ($1 == "int[]" ? "final int[] " : "final int ") $3 " = " val[$2 " " $3] ";\n"
      next
    }
    { missing++ }
    END {
      print "/* Generated by tools/android-res.sh from R.txt. */\npackage " pkg ";\n\npublic final class R {\n  private R() {}"
      for (i = 1; i <= nt; i++) print "  public static final class " types[i] " {\n    private " types[i] "() {}\n" body[types[i]] "  }"
      print "}"
      if (missing) printf("android-res: %s: %d symbols of its R.txt are not in the linked table\n", pkg, missing) > "/dev/stderr"
    }' "$OUT/aapt/R.txt" "${files[@]}" > "$GEN/${p//.//}/R.java"
done

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PKG
EOF
echo "$STAMP" > "$OUT/aar/stamp"
echo "android-res: ${#ALL[@]} AARs (${#MAIN[@]} main), $(( ${#RES[@]} / 2 )) res folders, R.java for $APP_PKG + ${#RTXT[@]} library packages"
