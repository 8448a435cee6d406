"""Prints, joined by ':', the package of each unpacked AAR that has resources (for aapt's --extra-packages)."""
import os, re, sys

root = sys.argv[1]
names = []
for lib in sorted(os.listdir(root)):
    manifest = os.path.join(root, lib, "AndroidManifest.xml")
    if os.path.isdir(os.path.join(root, lib, "res")) and os.path.isfile(manifest):
        found = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if found and found.group(1) not in names:
            names.append(found.group(1))
names.append("com.appsflyer")
print(":".join(names))
