#!/usr/bin/env python3
"""Writes an R class for each AAR's package from the R.txt it ships (its ids are all 0 there).

Usage: aar_r.py AAR_DIR OUT_DIR. Every non-styleable id gets a distinct non-zero value; styleable
arrays get the values of the attrs they list.
"""
import os, re, sys, zipfile

aar_dir, out_dir = sys.argv[1], sys.argv[2]
next_id = 0x7e000001
for name in sorted(os.listdir(aar_dir)):
    if not name.endswith('.aar'):
        continue
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        names = aar.namelist()
        if 'R.txt' not in names or 'AndroidManifest.xml' not in names:
            continue
        rtxt = aar.read('R.txt').decode()
        package = re.search(r'package="([^"]+)"', aar.read('AndroidManifest.xml').decode()).group(1)
    if not rtxt.strip():
        continue
    types, attrs, arrays, indexes = {}, {}, {}, {}
    for line in rtxt.splitlines():
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, rtype, rname, value = parts
        if kind == 'int[]':
            arrays[rname] = [v.strip() for v in value.strip('{} ').split(',') if v.strip()]
        elif rtype == 'styleable':
            indexes[rname] = int(value, 0)
        else:
            types.setdefault(rtype, {})[rname] = next_id
            if rtype == 'attr':
                attrs[rname] = next_id
            next_id += 1
    for array, values in arrays.items():
        for index_name, index in indexes.items():
            if index_name.startswith(array + '_') and index < len(values) and int(values[index], 0) == 0:
                values[index] = hex(attrs.get(index_name[len(array) + 1:], 0))
    out = ['package %s;' % package, '', 'public final class R {']
    for rtype, entries in sorted(types.items()):
        out.append('    public static final class %s {' % rtype)
        out += ['        public static int %s = 0x%x;' % (n, v) for n, v in sorted(entries.items())]
        out.append('    }')
    if arrays:
        out.append('    public static final class styleable {')
        out += ['        public static int[] %s = { %s };' % (n, ', '.join(v)) for n, v in sorted(arrays.items())]
        out += ['        public static int %s = %d;' % (n, v) for n, v in sorted(indexes.items())]
        out.append('    }')
    out.append('}')
    path = os.path.join(out_dir, *package.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as f:
        f.write('\n'.join(out) + '\n')
