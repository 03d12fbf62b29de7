#!/usr/bin/env python3
"""Stages the app's res and each AAR's res for Debian's aapt v1 (API 29 framework), and rewrites what it rejects:
values-vNN above 29, <id>, <macro>, fraction dimens, formats on android: attrs, @id/ forward references,
android: attributes that API 29 lacks (kept in styleables as an app attribute android_X, so R's names stay),
and res/navigation (staged as res/xml; navigation-ids.txt lists the names for R.navigation).
usage: fix-res.py framework.apk outdir app-res aar-dir..."""
import os, re, shutil, subprocess, sys

framework, out, app_res, aars = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
public = {}
for m in re.finditer(r'spec resource 0x\w+ android:(\w+)/([\w.]+): flags=0x40000000', dump):
    public.setdefault(m.group(1), set()).add(m.group(2))
attrs = public.get('attr', set())
placeholders = set()
ANY = 'reference|string|color|dimension|boolean|integer|float|fraction'

def known(kind, name):
    return name in public.get(kind, set())

def unknown_ref(text):
    for m in re.finditer(r'[?@]android:(?:(attr|color|dimen|drawable|style|string|integer|bool|anim|interpolator|id|layout)/)?([\w.]+)', text):
        kind = m.group(1) or 'attr'
        if not known(kind, m.group(2)):
            return True
    return False

def fix_values(text, macros):
    text = re.sub(r'<id(\s[^>]*?)\s*/>', r'<item type="id"\1/>', text)
    text = re.sub(r'<id(\s[^>]*?)>\s*</id>', r'<item type="id"\1/>', text)
    text = re.sub(r'<macro\s[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<dimen(\s[^>]*)>(\s*[-\d.]+%p?\s*)</dimen>', r'<item type="dimen" format="fraction"\1>\2</item>', text)

    def styleable(m):
        seen = set()
        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name.startswith('android:'):
                short = name[8:]
                if short in attrs:
                    res = '<attr name="%s"/>' % name
                else:
                    placeholders.add('android_' + short)
                    name = 'android_' + short
                    res = '<attr name="%s"/>' % name
            else:
                res = a.group(0)
            if name in seen:
                return ''
            seen.add(name)
            return res
        body = re.sub(r'<attr\s[^>]*?/>|<attr\s[^>]*?>.*?</attr>', attr, m.group(2), flags=re.S)
        return m.group(1) + body + m.group(3)
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)

    def item(m):
        name = m.group(1)
        if name.startswith('android:') and name[8:] not in attrs:
            return ''
        if unknown_ref(m.group(0)):
            return ''
        return m.group(0)
    text = re.sub(r'<item\s+name="([^"]+)"[^>]*?(?:/>|>.*?</item>)', item, text, flags=re.S)
    return text

def fix_xml(text):
    text = re.sub(r'"@id/', '"@+id/', text)
    def attr(m):
        if m.group(1) not in attrs or unknown_ref(m.group(2)):
            return ''
        return m.group(0)
    text = re.sub(r'\sandroid:(\w+)="([^"]*)"', attr, text)
    def app_attr(m):
        return '' if unknown_ref(m.group(0)) else m.group(0)
    text = re.sub(r'\s[\w]+:\w+="[?@]android:[^"]*"', app_attr, text)
    return text

def api(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0

def stage(src, dst, navigation_names=None):
    macros = {}
    for folder in sorted(os.listdir(src)):
        if folder.startswith('values') and os.path.isdir(os.path.join(src, folder)):
            for f in os.listdir(os.path.join(src, folder)):
                t = open(os.path.join(src, folder, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
                    macros[m.group(1)] = m.group(2).strip()
    def unmacro(t):
        for _ in range(5):
            t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        return t
    for folder in sorted(os.listdir(src)):
        path = os.path.join(src, folder)
        if not os.path.isdir(path) or api(folder) > 29:
            continue
        target = folder
        if folder.startswith('navigation'):
            target = 'xml' + folder[len('navigation'):]
        os.makedirs(os.path.join(dst, target), exist_ok=True)
        for f in sorted(os.listdir(path)):
            s, d = os.path.join(path, f), os.path.join(dst, target, f)
            if not f.endswith('.xml'):
                shutil.copy(s, d)
                continue
            if folder.startswith('navigation') and navigation_names is not None:
                navigation_names.add(f[:-4])
            t = unmacro(open(s, encoding='utf-8').read())
            t = t.replace('@navigation/', '@xml/')
            t = fix_values(t, macros) if folder.startswith('values') else fix_xml(t)
            open(d, 'w', encoding='utf-8').write(t)

res = os.path.join(out, 'res')
os.makedirs(res, exist_ok=True)
navigation = set()
if os.path.isdir(app_res):
    stage(app_res, os.path.join(res, '000-app'), navigation)
for i, aar in enumerate(aars, 1):
    r = os.path.join(aar, 'res')
    if os.path.isdir(r) and os.listdir(r):
        stage(r, os.path.join(res, '%03d-%s' % (i, os.path.basename(aar))))
if placeholders:
    os.makedirs(os.path.join(res, '999-placeholders', 'values'))
    with open(os.path.join(res, '999-placeholders', 'values', 'attrs.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join('  <attr name="%s" format="%s"/>\n' % (p, ANY) for p in sorted(placeholders)) + '</resources>\n')
open(os.path.join(out, 'navigation-ids.txt'), 'w').write(''.join(n + '\n' for n in sorted(navigation)))
