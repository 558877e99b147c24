#!/usr/bin/env bash
# Runs aapt over the app's res/ and the AARs' res/: R classes go into $3, the resource APK into $2.
set -e
root=$1 target=$2 gen=$3
aars="$root/aars/target/aar"
args=() pkgs=()
for dir in "$aars"/*/; do
  case "$dir" in */support-*) continue ;; esac   # ARouter's support classes only
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  ${extra:+--extra-packages "$extra"} -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_"
