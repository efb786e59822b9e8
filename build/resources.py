#!/usr/bin/env python3
"""The Android part of the Maven build, run by the pom in generate-sources.

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars, and puts the classes of its
   classes.jar and libs/*.jar into target/classes (javac and surefire have that folder on their paths).
   The pre-AndroidX libraries in JETIFY are rewritten to androidx by jetifier-processor first.
2. Copies each AAR's res folder, rewritten for Debian's aapt (v1, framework API 29): no <macro>, no
   <id/> shorthand, no android: attrs or framework resources that API 29 lacks, no -v30+ folders.
3. Runs aapt over src/main/res with the libraries' res folders as overlays: the R classes of the app's
   two packages and of each library package, and the resource package Robolectric loads.
4. Writes com/android/tools/test_config.properties, which points Robolectric at that package.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = sys.argv[1]
FRAMEWORK = sys.argv[2]
TARGET = os.path.join(BASE, "target")
AARS = os.path.join(TARGET, "aars")
UNPACKED = os.path.join(TARGET, "aar")
LIB_RES = os.path.join(TARGET, "aar-res")
CLASSES = os.path.join(TARGET, "classes")
R_SRC = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
APP_PACKAGE = "com.fenvador.appv2"
# The tree holds its own androidx/viewpager/R.java.
OWN_R = {"androidx.viewpager"}
EXTRA_APP_PACKAGES = ["com.fenvador.ecapp"]
# Pre-AndroidX libraries (material-dialogs, its progress bar, swipelayout), rewritten to androidx.
JETIFY = ("core-0.9.6.0.aar", "library-1.4.2.aar", "library-1.2.0.aar")
ANDROID_NS = "http://schemas.android.com/apk/res/android"
# Framework attributes newer than API 29 that library styleables list (values of android.R.attr on
# the SDK that Robolectric runs). aapt can't link them, so they are dropped from the styleables and
# put back into the generated R classes, where the library code reads their index.
NEWER_FRAMEWORK_ATTRS = {"lStar": 0x01010647}
DROPPED_STYLEABLE_ATTRS = set()


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x\w+ android:(\w+/[\w.]+):", out))


FRAMEWORK_NAMES = framework_names()


def known(kind, name):
    return f"{kind}/{name}" in FRAMEWORK_NAMES or f"{kind}/{name.replace('.', '_')}" in FRAMEWORK_NAMES


def api_level(folder):
    m = re.search(r"-v(\d+)(-|$)", folder)
    return int(m.group(1)) if m else 0


def fix_refs(text):
    """Drops what names framework resources that API 29 doesn't have."""
    # attributes such as android:lStar="..."
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: m.group(0) if known("attr", m.group(1)) else "", text)
    # <item name="android:x">..</item> in styles
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*?(/>|>.*?</item>)',
                  lambda m: m.group(0) if known("attr", m.group(1)) else "", text, flags=re.S)
    # <attr name="android:x"/> or with a format inside declare-styleable: no format, or gone
    text = re.sub(r'<attr\b[^>]*?name="android:(\w+)"[^>]*?(/>|>.*?</attr>)',
                  lambda m: f'<attr name="android:{m.group(1)}"/>' if known("attr", m.group(1)) else "",
                  text, flags=re.S)
    # references to framework values that API 29 lacks: dropped with the item or attribute
    pattern = r'(\?android:(attr)/(\w+)|@android:(\w+)/([\w.]+))'
    def ok(m):
        if m.group(2):
            return known("attr", m.group(3))
        return known(m.group(4), m.group(5))
    text = re.sub(r'<item\b[^>]*>\s*' + pattern + r'\s*</item>',
                  lambda m: m.group(0) if ok(m) else "", text)
    text = re.sub(r'\s+[\w:]+="' + pattern + '"', lambda m: m.group(0) if ok(m) else "", text)
    return text


def rewrite_values(text, macros):
    text = re.sub(r"<macro\b[^>]*>.*?</macro>|<macro\b[^>]*/>", "", text, flags=re.S)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([\d.]+%)\s*</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def collect_macros(res):
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                text = open(os.path.join(root, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, flags=re.S):
                    macros[m.group(1)] = m.group(2).strip()
    return macros


def copy_res(src, dst):
    macros = collect_macros(src)
    for folder in os.listdir(src):
        if api_level(folder) > 29:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            for _ in range(3):
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(d, "w", encoding="utf-8").write(fix_refs(text))


def jetify(aar):
    out = os.path.join(TARGET, "jetified", os.path.basename(aar))
    if not os.path.exists(out):
        os.makedirs(os.path.dirname(out), exist_ok=True)
        subprocess.run(["java", "-cp", os.path.join(TARGET, "jetifier", "*"),
                        os.path.join(BASE, "build", "Jetify.java"), aar, out], check=True)
    return out


def collect_dropped(res):
    for root, _, files in os.walk(res):
        if not os.path.basename(root).startswith("values"):
            continue
        for f in files:
            text = open(os.path.join(root, f), encoding="utf-8").read()
            for styleable in re.finditer(r'<declare-styleable name="(\w+)">(.*?)</declare-styleable>', text, re.S):
                for attr in re.findall(r'<attr\b[^>]*?name="android:(\w+)"', styleable.group(2)):
                    if not known("attr", attr):
                        DROPPED_STYLEABLE_ATTRS.add((styleable.group(1), attr))


def restore_styleable_attrs():
    """Puts the dropped newer framework attributes back into the styleables of every R.java."""
    for root, _, files in os.walk(R_SRC):
        for f in files:
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8").read()
            for styleable, attr in sorted(DROPPED_STYLEABLE_ATTRS):
                if attr not in NEWER_FRAMEWORK_ATTRS:
                    continue
                m = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % styleable, text)
                if not m:
                    continue
                ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
                new_id = NEWER_FRAMEWORK_ATTRS[attr]
                at = sum(1 for i in ids if i < new_id)
                ids.insert(at, new_id)
                text = text[:m.start(2)] + "\n            " + ", ".join("0x%08x" % i for i in ids) + "\n        " + text[m.end(2):]
                def shift(field):
                    index = int(field.group(2))
                    return "%s%d;" % (field.group(1), index + 1 if index >= at else index)
                text = re.sub(r"(public static final int %s_\w+ = )(\d+);" % styleable, shift, text)
                text = text.replace(m.group(1), "public static final int %s_android_%s = %d;\n        %s"
                                    % (styleable, attr, at, m.group(1)), 1)
            open(path, "w", encoding="utf-8").write(text)


def unpack(aar):
    stem = os.path.basename(aar)[:-4]
    out = os.path.join(UNPACKED, stem)
    stamp = os.path.join(out, ".stamp")
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
        shutil.rmtree(out, ignore_errors=True)
        if os.path.basename(aar) in JETIFY:
            aar = jetify(aar)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        open(stamp, "w").close()
    return stem, out


def unpack_classes(stem, out):
    stamp = os.path.join(CLASSES, ".aar-" + stem)
    if os.path.exists(stamp):
        return
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    os.makedirs(CLASSES, exist_ok=True)
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if not n.endswith("/") and not n.startswith("META-INF/") or n.startswith("META-INF/services/"):
                        z.extract(n, CLASSES)
    open(stamp, "w").close()


def package_of(out):
    text = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def main():
    res_dirs, packages = [], []
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith(".aar"):
            continue
        stem, out = unpack(os.path.join(AARS, aar))
        unpack_classes(stem, out)
        res = os.path.join(out, "res")
        rtxt = os.path.join(out, "R.txt")
        if os.path.isdir(res) and os.listdir(res):
            collect_dropped(res)
            dst = os.path.join(LIB_RES, stem)
            if not os.path.isdir(dst):
                copy_res(res, dst)
            res_dirs.append(dst)
        pkg = package_of(out)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and pkg not in OWN_R and pkg not in packages:
            packages.append(pkg)
    shutil.rmtree(R_SRC, ignore_errors=True)
    os.makedirs(R_SRC)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", R_SRC, "-F", APK,
           "-S", os.path.join(BASE, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["--extra-packages", ":".join(EXTRA_APP_PACKAGES + packages)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    restore_styleable_attrs()
    props = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={APK}\n")
        f.write(f"android_merged_manifest={os.path.join(BASE, 'src/main/AndroidManifest.xml')}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
