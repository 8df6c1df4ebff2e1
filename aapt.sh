# Run by Maven: makes R and the resource apk from the dependencies with Debian's aapt.
set -e
cd target
mkdir -p aars r classes/com/android/tools
res=() pkgs=()
for aar in ${@/%*.jar}; do
    d=aars/$(basename $aar .aar)
    unzip -qo $aar -d $d
    unzip -qo $d/classes.jar -d classes
    if [ -s $d/R.txt ]; then
        find $d -name values.xml -exec sed -i 's/<id /<item type="id" /' {} +
        [ ! -d $d/res ] || res+=(-S $d/res)
        pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
    fi
done
m=$(realpath ../src/main/AndroidManifest.xml)
aapt package -f -m -J r -M $m -S ../src/main/res "${res[@]}" --auto-add-overlay --extra-packages $(IFS=:; echo "${pkgs[*]}") \
    -I /usr/share/android-framework-res/framework-res.apk -F app.apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' $PWD/app.apk $m > classes/com/android/tools/test_config.properties
