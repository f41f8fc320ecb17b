#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml from the first commit's R$*.java tables, and a plain definition
for each resource that those tables or the code name and that no library (target/aar/main) defines.
Files already present are kept; run after `mvn generate-sources`. Usage: tools/gen_res.py
After it, the public lines of the few library drawables that aapt2 reports as "no definition for declared
symbol" (appcompat's density-only images) were dropped from public.xml."""
import collections, glob, os, re, struct, zlib, hashlib

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
AARS = os.path.join(ROOT, 'target/aar/main')

tables = {}  # (type, name) -> value
seen = {}
for f in sorted(glob.glob(SRC + '/**/R$*.java', recursive=True)):
    t = os.path.basename(f).split('$')[1].split('.')[0]
    for name, val in re.findall(r'int\s+(\w+)\s*=\s*(0[xX][0-9a-fA-F]+|-?\d+)\s*;', open(f).read()):
        seen.setdefault((t, name), collections.Counter())[int(val, 0)] += 1
# a table whose type byte differs from the one most tables give that type (live/impl's R$id uses 0x0a,
# integer's) is not kept; where one name has two values, the most frequent wins; an id is given once
major = {}
for (t, n), vals in seen.items():
    for v in vals:
        if v:
            major.setdefault(t, collections.Counter())[(v >> 16) & 0xff] += vals[v]
taken = set()
for (t, n), vals in sorted(seen.items()):
    good = [(c, v) for v, c in vals.items() if v and (v >> 16) & 0xff == major[t].most_common(1)[0][0]]
    v = max(good)[1] if good else 0
    if v in taken:
        v = 0
    taken.add(v)
    tables[(t, n)] = v

used = set()
for f in glob.glob(SRC + '/**/*.*', recursive=True):
    if '/R$' in f or not f.endswith(('.java', '.kt')):
        continue
    text = open(f, encoding='utf-8', errors='replace').read()
    for m in re.finditer(r'(?<![\w.])R[.$](\w+)\.(\w+)', text):
        used.add((m.group(1), m.group(2)))
    for m in re.finditer(r'\b(?!android\.R)[a-z][\w.]*\.R\.(\w+)\.(\w+)', text):
        used.add((m.group(1), m.group(2)))

lib = set()
lib_styles = {}
for rtxt in glob.glob(AARS + '/*/R.txt'):
    for line in open(rtxt):
        p = line.split()
        if len(p) >= 3:
            lib.add((p[1], p[2]))
for xml in glob.glob(AARS + '/*/res/values*/*.xml'):
    for name in re.findall(r'<style\s+name="([^"]+)"', open(xml, encoding='utf-8').read()):
        lib_styles[name.replace('.', '_')] = name
lib_attrs = {n for t, n in lib if t == 'attr'}

def resname(t, n):
    return lib_styles.get(n, n) if t == 'style' else n

def color(n, light=False):
    h = hashlib.md5(n.encode()).digest()
    if light:
        return 0xC0 + h[0] % 0x40, 0xC0 + h[1] % 0x40, 0xC0 + h[2] % 0x40
    return 0x30 + h[0] % 0x90, 0x30 + h[1] % 0x90, 0x30 + h[2] % 0x90

def png(path, rgb):
    def chunk(k, d):
        return struct.pack('>I', len(d)) + k + d + struct.pack('>I', zlib.crc32(k + d) & 0xffffffff)
    raw = b''.join(b'\0' + bytes(rgb) * 8 for _ in range(8))
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', 8, 8, 8, 2, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)

# public.xml: every id the tables fix
pub = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- ids from the first commit\'s R$*.java tables -->', '<resources>']
for (t, n), v in sorted(tables.items(), key=lambda e: (e[0][0], e[1], e[0][1])):
    if v and t != 'styleable':
        pub.append(f'    <public type="{t}" name="{resname(t, n)}" id="0x{v:08x}"/>')
pub.append('</resources>')
os.makedirs(RES + '/values', exist_ok=True)
open(RES + '/values/public.xml', 'w').write('\n'.join(pub) + '\n')

need = {}
for t, n in set(tables) | used:
    if t == 'style' and n in lib_styles:
        continue
    if (t, n) in lib:
        continue
    need.setdefault(t, set()).add(n)

existing = set()
for f in glob.glob(RES + '/values*/*.xml'):
    if f.endswith('/public.xml'):
        continue
    for tag, n in re.findall(r'<(\w[\w-]*)\s+(?:type="\w+"\s+)?name="([^"]+)"', open(f).read()):
        existing.add(n.replace('.', '_'))

values = {}
def add(file, line):
    values.setdefault(file, []).append(line)

styleables = sorted(need.pop('styleable', set()))
bases = [s for s in styleables if not any(s.startswith(o + '_') for o in styleables if o != s)]
attrs_needed = set()
for b in bases:
    if b in existing:
        continue
    items = []
    for s in styleables:
        if s.startswith(b + '_'):
            a = s[len(b) + 1:]
            if a.startswith('android_'):
                items.append(f'        <attr name="android:{a[8:]}"/>')
            else:
                items.append(f'        <attr name="{a}"/>')
                attrs_needed.add(a)
    add('attrs', f'    <declare-styleable name="{b}">\n' + '\n'.join(items) + ('\n' if items else '') + '    </declare-styleable>')
for a in sorted(attrs_needed | need.pop('attr', set())):
    if a not in lib_attrs and a not in existing:
        add('attrs', f'    <attr name="{a}" format="reference|string|integer|boolean|color|float|dimension"/>')

for t in sorted(need):
    for n in sorted(need[t]):
        if n in existing:
            continue
        if t == 'id':
            add('ids', f'    <item type="id" name="{n}"/>')
        elif t == 'string':
            add('strings_placeholder', f'    <string name="{n}">{n.replace("_", " ")}</string>')
        elif t == 'plurals':
            add('strings_placeholder', f'    <plurals name="{n}">\n        <item quantity="one">%d</item>\n        <item quantity="other">%d</item>\n    </plurals>')
        elif t == 'color':
            add('colors', '    <color name="%s">#%02X%02X%02X</color>' % ((n,) + color(n)))
        elif t == 'dimen':
            add('dimens', f'    <dimen name="{n}">8dp</dimen>')
        elif t == 'integer':
            add('integers', f'    <integer name="{n}">1</integer>')
        elif t == 'bool':
            add('bools', f'    <bool name="{n}">false</bool>')
        elif t == 'array':
            add('arrays', f'    <array name="{n}"/>')
        elif t == 'style':
            add('styles_placeholder', f'    <style name="{n}"/>')
        elif t == 'drawable':
            os.makedirs(RES + '/drawable', exist_ok=True)
            if not glob.glob(RES + f'/drawable*/{n}.*'):
                png(RES + f'/drawable/{n}.png', color(n))
        elif t in ('layout', 'anim', 'interpolator', 'menu', 'transition', 'animator', 'xml'):
            d = RES + '/' + t
            os.makedirs(d, exist_ok=True)
            path = f'{d}/{n}.xml'
            if os.path.exists(path):
                continue
            body = {
                'layout': '<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent"\n    android:layout_height="match_parent"/>',
                'anim': '<alpha xmlns:android="http://schemas.android.com/apk/res/android"\n    android:duration="200"\n    android:fromAlpha="1.0"\n    android:toAlpha="1.0"/>',
                'interpolator': '<linearInterpolator xmlns:android="http://schemas.android.com/apk/res/android"/>',
                'menu': '<menu xmlns:android="http://schemas.android.com/apk/res/android"/>',
                'transition': '<fade xmlns:android="http://schemas.android.com/apk/res/android"/>',
                'animator': '<objectAnimator xmlns:android="http://schemas.android.com/apk/res/android"\n    android:duration="200"/>',
                'xml': '<PreferenceScreen/>',
            }[t]
            open(path, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + body + '\n')
        else:
            print('unhandled', t, n)

for file, lines in values.items():
    path = f'{RES}/values/{file}.xml'
    old = open(path).read().rsplit('</resources>', 1)[0] if os.path.exists(path) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
    open(path, 'w').write(old + '\n'.join(lines) + '\n</resources>\n')
print('public', len(pub) - 3, 'defined', sum(len(v) for v in values.values()))
