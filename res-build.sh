# Run by Maven (generate-sources) with the JDK's jar tool as $1: unpacks the support library's
# AARs copied to target/aar, puts their classes on the class paths, and has aapt make every R
# and the resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")/target"
rm -rf aar-x generated-sources/r
mkdir -p aar-x classes test-classes generated-sources/r
res=""
pkgs=com.garbeno.shuxuebubian202
for aar in aar/*/*.aar; do
    dir=$PWD/aar-x/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && "$1" xf "../../$aar")
    case "$aar" in aar/test/*) out=test-classes ;; *) out=classes ;; esac
    if [ -f "$dir/classes.jar" ]; then (cd $out && "$1" xf "$dir/classes.jar"); fi
    if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
        res="$res -S $dir/res"
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r -F app.ap_
