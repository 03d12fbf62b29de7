#!/usr/bin/env python3
"""Writes R.java for each AAR package from its R.txt, with the ids of the app's R.java (as AGP does;
a name that the merged resources lack gets 0), and adds R.navigation (the graphs staged as xml) to the app's R.
usage: lib-r.py gen-dir app-package navigation-ids.txt aar-dir..."""
import os, re, sys

gen, pkg, nav_file, aars = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
app_r = os.path.join(gen, *pkg.split('.'), 'R.java')
text = open(app_r, encoding='utf-8').read()
values = {}
for cls in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
    for m in re.finditer(r'public static final int(\[\])? (\w+)\s*=\s*(\{.*?\}|[^;]+);', cls.group(2), re.S):
        values[(cls.group(1), m.group(2))] = ' '.join(m.group(3).split())

navigation = [n.strip() for n in open(nav_file) if n.strip()]
if navigation:
    body = ''.join('        public static final int %s = %s;\n' % (n, values[('xml', n)]) for n in navigation)
    text = text.rstrip()[:-1] + '    public static final class navigation {\n' + body + '    }\n}\n'
    open(app_r, 'w', encoding='utf-8').write(text)

symbols = {}
for aar in aars:
    rtxt, manifest = os.path.join(aar, 'R.txt'), os.path.join(aar, 'AndroidManifest.xml')
    if not (os.path.isfile(rtxt) and os.path.isfile(manifest)) or os.path.getsize(rtxt) == 0:
        continue
    lib = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    if lib == pkg:
        continue
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) >= 3:
            symbols.setdefault(lib, {}).setdefault(parts[1], {})[parts[2]] = parts[0]

for lib, types in symbols.items():
    out = ['package %s;\n\npublic final class R {\n' % lib]
    for kind in sorted(types):
        out.append('    public static final class %s {\n' % kind)
        for name, jtype in sorted(types[kind].items()):
            value = values.get((kind, name))
            if value is None:
                value = '{}' if jtype == 'int[]' else '0'
            out.append('        public static final %s %s = %s;\n' % (jtype, name, value))
        out.append('    }\n')
    out.append('}\n')
    path = os.path.join(gen, *lib.split('.'))
    os.makedirs(path, exist_ok=True)
    open(os.path.join(path, 'R.java'), 'w', encoding='utf-8').write(''.join(out))
