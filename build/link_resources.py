"""Links the app's resources with those of its AAR dependencies, using Debian's aapt (v1), into
the resource apk that Robolectric loads, and extracts the AARs' classes onto the class paths.

Usage: link_resources.py TARGET_DIR ANDROID_ALL_JAR (run from the project's root)."""
import os, re, shutil, subprocess, sys, zipfile

target, android_all = sys.argv[1], sys.argv[2]
framework = "/usr/share/android-framework-res/framework-res.apk"
work = os.path.join(target, "aar")
shutil.rmtree(work, ignore_errors=True)


def aar_list(name):
    with open(os.path.join(target, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def run(command):
    """Runs aapt without the warnings that framework-res.apk's older tables give for every lookup."""
    done = subprocess.run(command, stderr=subprocess.PIPE, text=True)
    sys.stderr.write("".join(l for l in done.stderr.splitlines(True) if "ResourceType W" not in l))
    if done.returncode:
        sys.exit(done.returncode)


def rewrite(path, text, macros):
    """Turns the aapt2-only forms of library resources into ones aapt v1 reads."""
    text = re.sub(r"<id name=(\"[^\"]*\")\s*/>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<dimen name=(\"[^\"]*\")>([^<]*%)</dimen>", r'<item type="dimen" name=\1>\2</item>', text)
    text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r"\s*<macro name=\"\w+\">[^<]*</macro>", "", text)
    text = re.sub(r"<attr format=\"[^\"]*\" name=\"android:", '<attr name="android:', text)
    if "/layout" in path:  # forward references in layouts
        text = re.sub(r"\"@id/(?!android:)", "\"@+id/", text)
    return text


main, packages, res_dirs, macros, sources = set(aar_list("aars-main.txt")), [], [], {}, []
for aar in aar_list("aars-test.txt"):
    out = os.path.join(work, os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    classes = os.path.join(target, "classes" if aar in main else "test-classes")
    for root, _, files in os.walk(out):
        for name in files:
            if name.endswith(".jar"):
                with zipfile.ZipFile(os.path.join(root, name)) as jar:
                    jar.extractall(classes, [n for n in jar.namelist() if n.endswith(".class")])
    if aar not in main:
        continue
    if os.path.isdir(os.path.join(out, "res")):
        res_dirs.append(os.path.join(out, "res"))
        for root, _, files in os.walk(res_dirs[-1]):
            sources += [os.path.join(root, n) for n in files if n.endswith(".xml")]
    with open(os.path.join(out, "R.txt")) as f:
        if f.read().strip():
            with open(os.path.join(out, "AndroidManifest.xml")) as m:
                packages.append(re.search(r"package=\"([\w.]+)\"", m.read()).group(1))

texts = {}
for path in sources:
    with open(path, encoding="utf-8") as f:
        texts[path] = f.read()
    macros.update(re.findall(r"<macro name=\"(\w+)\">([^<]*)</macro>", texts[path]))
for path, text in texts.items():
    with open(path, "w", encoding="utf-8") as f:
        f.write(rewrite(path, text, macros))

# framework-res.apk is API 29: the newer names that the libraries use go into a small supplement
# package at their real ids, read off android-all's android.R.
dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
known = set(re.findall(r"android:(\w+)/(\w+):", dump))
used = set()
for text in texts.values():
    used.update(re.findall(r"[@?]android:(\w+)/(\w+)", text))
    used.update(("attr", n) for n in re.findall(r"(?<![\w@?])android:(\w+)(?![\w/.])", text))
missing, ids = used - known, {}
for kind in {k for k, _ in missing}:
    javap = subprocess.run(["javap", "-constants", "-cp", android_all, "android.R$" + kind],
                           capture_output=True, text=True).stdout
    ids.update(((kind, n), int(v)) for n, v in re.findall(r"int (\w+) = (\d+);", javap))
supplement = os.path.join(work, "android")
os.makedirs(os.path.join(supplement, "res", "values"))
with open(os.path.join(supplement, "AndroidManifest.xml"), "w") as f:
    f.write('<manifest package="android"/>')
with open(os.path.join(supplement, "res", "values", "public.xml"), "w") as f:
    f.write("<resources>\n")
    for kind, name in sorted(missing & ids.keys()):
        value = '<attr name="%s"/>' if kind == "attr" else '<item type="%s" name="%%s">#0000</item>' % kind
        f.write(value % name + '<public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, ids[kind, name]))
    f.write("</resources>\n")
aapt = ["aapt", "package", "-f", "--auto-add-overlay", "--non-constant-id"]
run(aapt + ["-x", "-M", os.path.join(supplement, "AndroidManifest.xml"), "-I", framework,
            "-S", os.path.join(supplement, "res"), "-F", os.path.join(supplement, "android.apk")])

# In aapt v1 the first -S wins: the app's resources come first, then the libraries in Maven's
# order, material first. The app's R.java is its own, so the generated one is dropped.
generated = os.path.join(target, "generated-sources", "r")
apk = os.path.abspath(os.path.join(target, "resources.ap_"))
manifest = os.path.abspath(os.path.join("src", "main", "AndroidManifest.xml"))
link = aapt + ["-M", manifest, "-S", os.path.join("src", "main", "res"), "-I", os.path.join(supplement, "android.apk"),
               "-I", framework, "-F", apk, "-m", "-J", generated, "--extra-packages", ":".join(packages)]
for res in res_dirs:
    link += ["-S", res]
os.makedirs(generated, exist_ok=True)
run(link)
os.remove(os.path.join(generated, "norbevex", "convertnumberstodigits", "R.java"))

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=norbevex.convertnumberstodigits\n"
            % (manifest, apk))
