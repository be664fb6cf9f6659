# Makes the stand-in data server's placeholder team images: plain solid-colour 48x48 PNGs.
# Run from stubs/server: python3 make_images.py
import os
import struct
import zlib

COLOURS = {
    "mumbai.png": (30, 90, 200),
    "delhi.png": (200, 40, 40),
    "chennai.png": (240, 200, 30),
    "kolkata.png": (110, 50, 160),
    "india.png": (40, 160, 230),
    "england.png": (20, 30, 90),
    "footer.png": (30, 150, 70),
}


def png(rgb, size=48):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    row = b"\x00" + bytes(rgb) * size
    return (b"\x89PNG\r\n\x1a\n"
            + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * size))
            + chunk(b"IEND", b""))


os.makedirs("images", exist_ok=True)
for name, rgb in COLOURS.items():
    with open(os.path.join("images", name), "wb") as f:
        f.write(png(rgb))
