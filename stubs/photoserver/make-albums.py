#!/usr/bin/env python3
# Writes the photo server stand-in's sample albums: small plain PNG images (one solid colour each,
# 90x160), 25 in "bt" (two grid pages of 20 and more) and 3 in "cute".
import colorsys, os, struct, zlib

def png(path, w, h, rgb):
    row = b"\x00" + bytes(rgb) * w
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)
    data = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0)) \
        + chunk(b"IDAT", zlib.compress(row * h, 9)) + chunk(b"IEND", b"")
    with open(path, "wb") as f:
        f.write(data)

here = os.path.dirname(os.path.abspath(__file__))
for album, count in (("bt", 25), ("cute", 3)):
    folder = os.path.join(here, "albums", album)
    os.makedirs(folder, exist_ok=True)
    for i in range(count):
        r, g, b = colorsys.hsv_to_rgb(i / count, 0.5, 0.9)
        png(os.path.join(folder, "photo%02d.png" % (i + 1)), 90, 160, (int(r * 255), int(g * 255), int(b * 255)))
