#!/bin/sh
# Android resources for a plain Maven build: unpacks the AARs that
# dependency:copy-dependencies put in target/aar, puts their classes into
# target/classes, then lets aapt write R.java (app + every AAR package) and
# the resource apk that Robolectric loads (see test_config.properties).
# aapt, unzip and $FW come from Debian (.ci/run installs them).
set -e
FW=/usr/share/android-framework-res/framework-res.apk
cd target
mkdir -p classes generated-sources/r
res="-S ../src/main/res"; pkgs=""
for a in aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -I $FW -M ../src/main/AndroidManifest.xml \
  $res --extra-packages "${pkgs#:}" -J generated-sources/r -F resources.ap_
