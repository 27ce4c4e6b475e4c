#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs
# to target/aar/<scope>/. Puts AAR classes on the class paths and compiles the resources.
set -euo pipefail
cd "$(dirname "$0")"
T=target; R=$T/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
# nothing changed since the last run: keep its output (mvn clean removes it)
if [ -f $T/resources.ap_ ] && [ -z "$(find pom.xml aapt.sh src/main/AndroidManifest.xml src/main/res src/main/assets \
    -newer $T/resources.ap_ 2>/dev/null)" ]; then exit 0; fi
rm -rf $R; mkdir -p $T/classes $T/test-classes $R
res=(); pkgs=(); assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
for aar in $T/aar/*/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"; unzip -qo "$aar" -d "$d"
  case $aar in $T/aar/test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $out
  done
  [ $out = $T/classes ] || continue
  if [ -d "$d/res" ]; then
    # aapt (v1) knows neither <id name=".."/>, nor a format on a redeclared android: attr,
    # nor a forward @id/ reference in a layout (aapt2 does): rewrite them
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# SplashActivity reads the bare R of com.sy277.apk.master: it gets the same ids as the app's R
pkgs+=(com.sy277.apk.master)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I $FW -J $R -F $T/resources.ap_
# Library code reads <lib package>.R.<type>.<name>: give each library package an R whose
# nested classes extend the app's (same ids, one copy; the JVM finds static fields in superclasses).
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
sed -i 's/^    public static final class /    public static class /' $R/${app//.//}/R.java
types=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' $R/${app//.//}/R.java)
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$app"); do
  mkdir -p $R/${p//.//}
  { echo "package $p; public final class R {"
    for t in $types; do echo "  public static class $t extends $app.R.$t {}"; done
    echo "}"; } > $R/${p//.//}/R.java
done
