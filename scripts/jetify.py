#!/usr/bin/env python3
"""Rewrites support-library class names to their AndroidX names in the class files under the
given folders (what Jetifier does in an Android build): SmartRefreshLayout's AARs are built against
the support library. Only UTF-8 constant-pool entries change; the rest of each file is copied."""
import os
import struct
import sys

MAP = [
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/app/', b'androidx/fragment/app/'),
    (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v4/widget/', b'androidx/core/widget/'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out = [data[:10]]
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in MAP:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b''.join(out)


for root in sys.argv[1:]:
    for folder, _, files in os.walk(root):
        for name in files:
            if name.endswith('.class'):
                path = os.path.join(folder, name)
                with open(path, 'rb') as f:
                    data = f.read()
                if b'android/support/' in data:
                    with open(path, 'wb') as f:
                        f.write(jetify(data))
