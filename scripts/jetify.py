#!/usr/bin/env python3
"""Rewrites the support-library class names in the class files under the given directories to
their AndroidX names (what Android's Jetifier does to old AARs). SmartRefreshLayout 2.0.5 is built
against the support library, which is not on the classpath. Usage: jetify.py DIR..."""
import os
import re
import struct
import sys

MAP = {
    'android/support/annotation/': 'androidx/annotation/',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/app/': 'androidx/fragment/app/',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/': 'androidx/core/view/',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
}
NAME = re.compile(r'android/support/[A-Za-z0-9_/$]+')
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(m):
    name = m.group(0)
    for old in sorted(MAP, key=len, reverse=True):
        if name.startswith(old):
            return MAP[old] + name[len(old):]
    return name


def jetify(path):
    data = open(path, 'rb').read()
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n, changed = [data[:10]], 10, 1, False
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].decode('latin-1')
            new = NAME.sub(rename, text)
            changed |= new != text
            raw = new.encode('latin-1')
            out.append(bytes([1]) + struct.pack('>H', len(raw)) + raw)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    if changed:
        out.append(data[i:])
        open(path, 'wb').write(b''.join(out))


for top in sys.argv[1:]:
    for d, _, files in os.walk(top):
        for f in files:
            if f.endswith('.class'):
                jetify(os.path.join(d, f))
