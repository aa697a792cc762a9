# Packages src/main/res into target/app.ap_ with the aapt2 of apktool-lib.
set -e
cd target/d
jar xf apktool-lib.jar prebuilt/linux/aapt2 prebuilt/android-framework.jar
jar xf monitor.aar classes.jar
mkdir -p ../test-classes
(cd ../test-classes && jar xf ../d/classes.jar)
a=prebuilt/linux/aapt2
chmod +x $a
[ "$(uname -m)" = x86_64 ] || a="qemu-x86_64 $a"
$a compile --dir ../../src/main/res -o res.zip
$a link -I prebuilt/android-framework.jar --manifest ../../src/main/AndroidManifest.xml -o ../app.ap_ res.zip
