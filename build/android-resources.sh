#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): unpacks the AARs Maven resolved, puts their classes on the
# class path (target/classes, test-only ones in target/test-classes), links the app's and libraries' resources with
# Debian's aapt into R classes and a resource apk, and writes Robolectric's test_config.properties.
set -euo pipefail
pkg="$1"
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  if [ "$(id -u)" = 0 ]; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
  else
    echo "aapt and android-framework-res are needed: apt-get install aapt android-framework-res" >&2; exit 1
  fi
fi

mkdir -p $t/classes $t/test-classes $t/aars $t/generated-sources/r
runtime=" $(tr ':' ' ' < $t/aars-runtime.txt) "
resdirs=()
stamp=$t/aars/.stamp
for aar in $(tr ':' ' ' < $t/aars-all.txt); do
  name=$(basename "$aar" .aar)
  dir=$t/aars/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # Debian's aapt (Android 10) rejects a few newer forms found in AAR resources
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      for f in $(find "$dir/res" -path '*/layout*' -name '*.xml'); do
        sed -i -E 's#"@id/#"@+id/#g' "$f"
      done
    fi
    case "$runtime" in *" $aar "*) out=$t/classes ;; *) out=$t/test-classes ;; esac
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "META-INF/versions/*" 2>/dev/null || true
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "META-INF/versions/*" 2>/dev/null || true; done
  fi
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
done

# App resources first: the first -S wins
if [ ! -f $t/R.txt ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer $t/R.txt 2>/dev/null | head -1)" ] \
   || [ $t/aars-all.txt -nt $t/R.txt ]; then
  rm -rf $t/generated-sources/r && mkdir -p $t/generated-sources/r
  aapt package -f -m --auto-add-overlay --no-crunch --min-sdk-version 21 \
    -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
    -I "$fw" -J $t/generated-sources/r --output-text-symbols $t -F $t/resources.ap_
  # Each library package gets an R of its own symbols, with the app's final ids
  python3 - "$t" "$pkg" <<'EOF'
import os, sys, glob, xml.etree.ElementTree as ET
t, app = sys.argv[1], sys.argv[2]
final = {}
for line in open(os.path.join(t, 'R.txt')):
    parts = line.split(' ', 3)
    final[(parts[1], parts[2])] = (parts[0], parts[3].strip())
done = {app}
for rtxt in glob.glob(os.path.join(t, 'aars', '*', 'R.txt')):
    d = os.path.dirname(rtxt)
    pkg = ET.parse(os.path.join(d, 'AndroidManifest.xml')).getroot().get('package')
    if not pkg or pkg in done:
        continue
    done.add(pkg)
    by_type = {}
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) < 4 or (parts[1], parts[2]) not in final:
            continue
        by_type.setdefault(parts[1], []).append(final[(parts[1], parts[2])] + (parts[2],))
    out = os.path.join(t, 'generated-sources', 'r', *pkg.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ, rows in sorted(by_type.items()):
            f.write('  public static final class %s {\n' % typ)
            for kind, value, name in rows:
                if kind == 'int[]':
                    f.write('    public static final int[] %s = %s;\n' % (name, value))
                else:
                    f.write('    public static final int %s = %s;\n' % (name, value))
            f.write('  }\n')
        f.write('}\n')
EOF
fi

# Robolectric finds the app's manifest and resources here
mkdir -p $t/test-classes/com/android/tools
base=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$base/$t/resources.ap_
android_custom_package=$pkg
EOF
