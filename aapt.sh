# Maven runs this with the AARs; aapt makes R and the resource apk for Robolectric.
set -e
t=target
p=com.lorvovio.notabilitynote
s=
mkdir -p $t/aar $t/r $t/test-classes/com/android/tools
for f; do
    d=$t/aar/$(basename $f .aar)
    unzip -qo $f -d $d
    unzip -qo $d/classes.jar -d $t/classes
    p=$p:$(sed -n 's/.* package="\([^"]*\)".*/\1/p;T;q' $d/AndroidManifest.xml)
    if [ -d $d/res ]; then s="$s -S $d/res"; fi
done
# aapt 1 reads neither <id name=…/> nor android: attrs given a format.
sed -i "s/<id name=/<item type='id' name=/g; s/<attr format=\"[^\"]*\" name=\"android:/<attr name=\"android:/g" $t/aar/*/res/values*/*.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $s -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ -J $t/r --extra-packages $p
echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
