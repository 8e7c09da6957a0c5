package app.util;

/**
 * Bitwise CRC-8, CRC-16 and CRC-32 routines computed over a range of a byte array.
 */
public class Checksums {

    public static class Crc8 {

        /**
         * <pre>
         * Poly : 0x07 (x8 + x2 + x1 + 1)
         * Init : 0x00
         * RefIn : false
         * RefOut : false
         * XorOut : 0x00
         * </pre>
         */
        public static int crc8Poly07(byte[] buffer, int offset, int length) {
            // Non-reflected form: each input byte is fed MSB first, and the register is kept in an
            // int and masked to 8 bits only at return. Bits shifted above bit 7 never feed back,
            // because only bit 7 is tested.
            int crc = 0x00;
            int poly = 7;
            int index, i, length_ = length + offset;
            boolean bit, crcMsb;

            for (index = offset; index < length_; ++index) {
                for (i = 0; i < 8; ++i) {
                    // The byte is sign-extended on the shift, but masking with 1 keeps only the
                    // wanted bit, so negative bytes give the same result as their unsigned value.
                    bit = ((buffer[index] >> (7 - i) & 1) == 1);
                    crcMsb = ((crc >> 7 & 1) == 1);
                    crc <<= 1;
                    // The feedback bit is the outgoing register MSB XOR the incoming data bit.
                    // This folds the message bit in one bit at a time, so no augmenting zero bytes
                    // are needed at the end.
                    if (crcMsb ^ bit) {
                        crc ^= poly;
                    }
                }
            }
            // The mask binds tighter than XOR here, so this is (crc & 0xff) ^ 0x00. The XOR with
            // zero leaves the value unchanged.
            return 0xff & crc ^ 0x00;
        }

        /**
         * <pre>
         * Poly : 0x07 (x8 + x2 + x1 + 1)
         * Init : 0x00
         * RefIn : false
         * RefOut : false
         * XorOut : 0x55
         * </pre>
         */
        public static int crc8Poly07Inv(byte[] buffer, int offset, int length) {
            int crc = 0x00;
            int poly = 7;
            int index, i, length_ = length + offset;
            boolean bit, crcMsb;

            for (index = offset; index < length_; ++index) {
                for (i = 0; i < 8; ++i) {
                    bit = ((buffer[index] >> (7 - i) & 1) == 1);
                    crcMsb = ((crc >> 7 & 1) == 1);
                    crc <<= 1;
                    if (crcMsb ^ bit) {
                        crc ^= poly;
                    }
                }
            }
            // The same register as crc8Poly07, XORed with 0x55 at the end. An empty range
            // therefore returns 0x55, not 0.
            return 0xff & crc ^ 0x55;
        }

        /**
         * <pre>
         * Poly : 0x9C
         * Init : 0x00
         * RefIn : true
         * RefOut : true
         * XorOut : 0x00
         * </pre>
         */
        public static int crc8Reflected9c(byte[] buffer, int offset, int length) {
            int crc = 0x00;
            int poly = 0x9c;
            int polyMark = 0x01;
            int index, i, length_ = length + offset;
            boolean bit;

            for (index = offset; index < length_; ++index) {
                // The mask binds before XOR, so the byte enters as 0..255. Without it, a negative
                // byte would set bits 8..31 and corrupt the shifted register.
                crc = (int) (crc ^ buffer[index] & 0xFFL);
                for (i = 0; i < 8; ++i) {
                    // Reflected form: the LSB is the bit being shifted out, so the polynomial is
                    // applied after the right shift when it was set.
                    bit = (crc & polyMark) == polyMark;
                    crc >>= 1;
                    if (bit) {
                        crc ^= poly;
                    }
                }
            }
            // The register never exceeds 8 bits here: it starts at 0, takes 8-bit data and XORs
            // 8-bit constants, and it only shifts right.
            return crc ^ 0x00;
        }

        /**
         * <pre>
         * Poly : 0x8C
         * Init : 0x00
         * RefIn : true
         * RefOut : true
         * XorOut : 0x00
         * </pre>
         */
        public static int crc8Reflected8c(byte[] buffer, int offset, int length) {
            int crc = 0x00;
            int poly = 0x8c;
            int polyMark = 0x01;
            int index, i, length_ = length + offset;
            boolean bit;

            for (index = offset; index < length_; ++index) {
                crc = (int) (crc ^ buffer[index] & 0xFFL);
                for (i = 0; i < 8; ++i) {
                    bit = (crc & polyMark) == polyMark;
                    crc >>= 1;
                    if (bit) {
                        crc ^= poly;
                    }
                }
            }
            return crc ^ 0x00;
        }

        /**
         * <pre>
         * Poly : 0xE0
         * Init : 0xFF
         * RefIn : true
         * RefOut : true
         * XorOut : 0x00
         * </pre>
         */
        public static int crc8ReflectedE0Loop(byte[] buffer, int offset, int length) {
            // This is the only CRC-8 here with a nonzero init. An empty range returns 0xFF.
            int crc = 0xFF;
            int poly = 0xE0;
            int polyMark = 0x01;
            int index = offset, length_ = index + length;
            boolean bit;

            while (index < length_) {
                // The index is advanced in the same expression, so the loop bound length_ is the
                // exclusive end, offset + length.
                crc = (int) (crc ^ buffer[index++] & 0xFFL);

                for (int i = 0; i < 8; ++i) {
                    bit = (crc & polyMark) == polyMark;

                    crc >>= 1;
                    if (bit)
                        crc ^= poly;
                }
            }

            return crc ^ 0x00;
        }
    }

    public static class Crc16 {

        /**
         * <pre>
         * width = 16 poly = 0x8408 (reflected) init = 0x0000 refin = true refout = true xorout = 0x0000
         * </pre>
         */
        public static int crc16Reflected8408(byte[] buffer, int offset, int length) {
            int crc = 0x0000;
            // 0x8408 is 0x1021 with its 16 bits reversed, which is the form a right-shifting
            // register needs.
            int poly = 0x8408;
            int polyMarker = 0x01;
            int index, i, length_ = length + offset;
            boolean bit;

            for (index = offset; index < length_; index++) {
                // The mask is 0xFF (int) here rather than 0xFFL. The result is the same, since
                // either keeps only the low 8 bits before the XOR.
                crc = crc ^ buffer[index] & 0xFF;
                for (i = 0; i < 8; ++i) {
                    bit = (crc & polyMarker) == polyMarker;
                    crc >>= 1;
                    if (bit)
                        crc ^= poly;
                }
            }
            return crc ^ 0x0000;
        }

        /**
         * <pre>
         * width = 16 poly = 0x8408 (reflected) init = 0xffff refin = true refout = true xorout = 0xffff
         * </pre>
         */
        public static int crc16Reflected8408Ffff(byte[] buffer, int offset, int length) {
            // With init 0xffff and xorout 0xffff, an empty range returns 0x0000.
            int crc = 0xffff;
            int poly = 0x8408;
            int polyMarker = 0x01;
            int index, i, length_ = length + offset;
            boolean bit;

            for (index = offset; index < length_; index++) {
                crc = crc ^ buffer[index] & 0xFF;
                for (i = 0; i < 8; ++i) {
                    bit = (crc & polyMarker) == polyMarker;
                    crc >>= 1;
                    if (bit)
                        crc ^= poly;
                }
            }
            return crc ^ 0xffff;
        }

        /**
         * <pre>
         * width = 16 poly = 0xa6bc (reflected) init = 0x0000 refin = true refout = true xorout = 0xffff
         * </pre>
         */
        public static int crc16ReflectedA6bc(byte[] buffer, int offset, int length) {
            // An empty range returns 0xffff, because only the final XOR acts.
            int crc = 0x0000;
            int poly = 0xa6bc;
            int polyMarker = 0x01;
            int index, i, length_ = length + offset;
            boolean bit;

            for (index = offset; index < length_; index++) {
                crc = crc ^ buffer[index] & 0xFF;
                for (i = 0; i < 8; i++) {
                    bit = (crc & polyMarker) == polyMarker;

                    crc >>= 1;
                    if (bit)
                        crc ^= poly;
                }
            }
            return 0xffff ^ crc;
        }

        /**
         * <pre>
         * width = 16 poly = 0x8005 init = 0x0000 refin = true refout = true xorout = 0x0000
         * </pre>
         */
        public static int crc16ReflectedA001(byte[] buffer, int offset, int length) {
            int crc = 0x0000;
            // The header lists the normal polynomial 0x8005, while the code uses its bit reversal
            // 0xA001 to suit the right shift.
            int poly = 0xA001;
            int polyMarker = 0x01;
            int index, i, length_ = length + offset;
            boolean bit;

            for (index = offset; index < length_; index++) {
                crc = crc ^ buffer[index] & 0xFF;
                for (i = 0; i < 8; i++) {
                    bit = ((crc & polyMarker) == polyMarker);
                    crc >>= 1;
                    if (bit)
                        crc ^= poly;
                }
            }
            return crc ^ 0x0000;
        }

        /**
         * <pre>
         * width = 16 poly = 0x8005 init = 0xffff refin = true refout = true xorout = 0x0000
         * </pre>
         */
        public static int crc16ReflectedA001Loop(byte[] buffer, int offset, int length) {
            // This is the same algorithm as crc16ReflectedA001Ffff except for the final XOR, which
            // is zero here. An empty range returns 0xffff.
            int crc = 0xffff;
            int poly = 0xA001;
            int polyMarker = 0x01;
            int i = offset;
            int end = i + length;
            boolean needs;

            while (i < end) {
                crc = crc ^ buffer[i++] & 0xFF;

                for (int j = 0, j_ = 8; j < j_; ++j) {
                    needs = (crc & polyMarker) == polyMarker;

                    crc >>= 1;
                    if (needs)
                        crc ^= poly;
                }
            }
            return crc ^ 0x0000;
        }

        /**
         * <pre>
         * width = 16 poly = 0x8005 init = 0x0000 refin = true refout = true xorout = 0xffff
         * </pre>
         */
        public static int crc16ReflectedA001Inv(byte[] buffer, int offset, int length) {
            int crc = 0x0000;
            int poly = 0xA001;
            int polyMarker = 0x01;
            int index, i, length_ = length + offset;
            boolean bit;

            for (index = offset; index < length_; index++) {
                crc = crc ^ buffer[index] & 0xFF;
                for (i = 0; i < 8; i++) {
                    bit = (crc & polyMarker) == polyMarker;

                    crc >>= 1;
                    if (bit)
                        crc ^= poly;
                }
            }
            return 0xffff ^ crc;
        }

        /**
         * <pre>
         * width = 16 poly = 0x8005 init = 0xffff refin = true refout = true xorout = 0xffff
         * </pre>
         */
        public static int crc16ReflectedA001Ffff(byte[] buffer, int offset, int length) {
            int crc = 0xffff;
            int poly = 0xA001;
            int polyMarker = 0x01;
            int index, i, length_ = length + offset;
            boolean bit;

            for (index = offset; index < length_; index++) {
                crc = crc ^ buffer[index] & 0xFF;
                for (i = 0; i < 8; i++) {
                    bit = (crc & polyMarker) == polyMarker;

                    crc >>= 1;
                    if (bit)
                        crc ^= poly;
                }
            }
            return crc ^ 0xffff;
        }

        /**
         * <pre>
         * width = 16 poly = 0x1021 init = 0x0000 refin = false refout = false xorout = 0x0000
         * </pre>
         */
        public static int crc16Msb1021Zero(byte[] buffer, int offset, int length) {
            int crc = 0x0000;
            int poly = 0x1021;
            int i, index, length_ = length + offset;
            boolean bit, crcx;

            for (index = offset; index < length_; index++) {
                for (i = 0; i < 8; i++) {
                    // handle input bits from MSB to LSB
                    bit = (buffer[index] >> (7 - i) & 1) == 1;
                    // The register is not masked inside the loop and grows past 16 bits with each
                    // left shift. Only bit 15 is read, so the higher bits are harmless until the
                    // final mask.
                    crcx = (crc >> 15 & 1) == 1;

                    crc <<= 1;
                    // apply the polynomial when the input bit differs from the CRC MSB
                    if (bit ^ crcx)
                        crc ^= poly;
                }
            }
            // Because of the 0xffff mask, an int of up to 32 bits of shifted history still yields
            // a 16-bit result.
            return 0xffff & crc ^ 0x0000;
        }

        /**
         * <pre>
         * width = 16 poly = 0x1021 init = 0xffff refin = false refout = false xorout = 0x0000
         * </pre>
         */
        public static int crc16Msb1021(byte[] buffer, int offset, int length) {
            // This differs from crc16Msb1021Zero only in init. An empty range returns 0xffff.
            int crc = 0xffff;
            int poly = 0x1021;
            int i, index, length_ = length + offset;
            boolean bit, crcx;

            for (index = offset; index < length_; index++) {
                for (i = 0; i < 8; i++) {
                    // handle input bits from MSB to LSB
                    bit = (buffer[index] >> (7 - i) & 1) == 1;
                    crcx = (crc >> 15 & 1) == 1;

                    crc <<= 1;
                    // apply the polynomial when the input bit differs from the CRC MSB
                    if (bit ^ crcx)
                        crc ^= poly;
                }
            }
            return 0xffff & crc ^ 0x0000;
        }

        /**
         * <pre>
         * width = 16 poly = 0x0589 init = 0x0000 refin = false refout = false xorout = 0x0001
         * </pre>
         */
        public static int crc16Msb0589(byte[] buffer, int offset, int length) {
            int crc = 0x0000;
            int poly = 0x0589;
            int i, index, length_ = length + offset;
            boolean bit5, crcx5;

            for (index = offset; index < length_; index++) {
                for (i = 0; i < 8; i++) {
                    // handle input bits from MSB to LSB
                    bit5 = (buffer[index] >> (7 - i) & 1) == 1;
                    // 0xf is 15, so this reads the register MSB, as in the other 16-bit MSB-first
                    // routines.
                    crcx5 = (crc >> 0xf & 1) == 1;

                    crc <<= 1;
                    // apply the polynomial when the input bit differs from the CRC MSB
                    if (bit5 ^ crcx5)
                        crc ^= poly;
                }
            }
            // The final XOR of 0x0001 flips only bit 0. An empty range returns 1.
            return 0xffff & crc ^ 0x0001;
        }

        /**
         * <pre>
         * width = 16 poly = 0x0589 init = 0x0000 refin = false refout = false xorout = 0x0000
         * </pre>
         */
        public static int crc16Msb0589Alt(byte[] buffer, int offset, int length) {
            int crc = 0x0000;
            int poly = 0x0589;
            int i, index, length_ = length + offset;
            boolean bool;

            for (index = offset; index < length_; index++) {
                for (i = 0; i < 8; i++) {
                    bool = (buffer[index] >> (7 - i) & 1) == 1;
                    // The data bit and the register MSB are merged into a single flag. The logic
                    // is the same as crc16Msb0589, but with no final XOR.
                    bool ^= (crc >> 0xf & 1) == 1;

                    crc = crc << 1;
                    if (bool)
                        crc ^= poly;
                }
            }
            return 0xffff & crc ^ 0x0000;
        }

        /**
         * <pre>
         * width = 16 poly = 0x1021 init = 0xffff refin = false refout = false xorout = 0xffff
         * </pre>
         */
        public static int crc16Msb1021Inv(byte[] buffer, int offset, int length) {
            int crc = 0xFFFF;
            int poly = 0x1021;
            int i, index, length_ = length + offset;
            boolean bit, crcx;

            for (index = offset; index < length_; index++) {
                for (i = 0; i < 8; i++) {
                    // handle input bits from MSB to LSB
                    bit = (buffer[index] >> (7 - i) & 1) == 1;
                    crcx = (crc >> 15 & 1) == 1;

                    crc <<= 1;
                    // apply the polynomial when the input bit differs from the CRC MSB
                    if (bit ^ crcx)
                        crc ^= poly;
                }
            }
            // With init 0xFFFF and xorout 0xFFFF, an empty range returns 0.
            return 0xffff & crc ^ 0xffff;
        }
    }

    public static class Crc32 {

        /**
         * <pre>
         * width = 32 poly = 0x04c11db7 init = 0xffffffff refin = true refout = true xorout = 0xffffffff
         * </pre>
         */
        public static long crc32Reflected(byte[] buf, int offset, int len) {
            // A long is used so that the 32-bit value stays non-negative. The result always lies
            // between 0 and 0xffffffffL.
            long crc = 0xffffffffL;
            // 0xedb88320 is 0x04c11db7 bit-reversed, to suit the right-shifting loop. The L suffix
            // keeps it positive; without it, an int literal would sign-extend when mixed with the
            // long.
            long poly = 0xedb88320L;
            int i, index, index_ = len + offset;

            for (index = offset; index < index_; ++index) {
                // The 0xffL mask stops a negative byte from sign-extending into the upper bits of
                // the long.
                crc ^= (buf[index] & 0xffL);
                for (i = 8; i > 0; --i) {
                    crc = ((crc & 1) == 1) ? (crc >> 1) ^ poly : (crc >> 1);
                }
            }
            return crc ^ 0xffffffffL;
        }

        /**
         * <pre>
         * width = 32 poly = 0x04c11db7 init = 0xffffffff refin = false refout = false xorout = 0xffffffff
         * </pre>
         */
        public static long crc32Msb(byte[] buf, int offset, int len) {
            long crc = 0xffffffffL;
            // The int polynomial has bit 31 clear, so widening it to long adds no sign bits.
            int poly = 0x04c11db7;
            int i, index, index_ = len + offset;
            boolean bit, crcmsb;

            for (index = offset; index < index_; ++index) {
                for (i = 0; i < 8; ++i) {
                    // handle input bits from MSB to LSB
                    bit = ((buf[index] >> (7 - i)) & 1) == 1;
                    // The register grows past 32 bits inside a long as it is shifted. Only bit 31
                    // is tested, and the result is masked at return.
                    crcmsb = ((crc >> 31) & 1) == 1;
                    crc <<= 1;

                    if (bit ^ crcmsb)
                        crc ^= poly;
                }
            }
            // The & binds before ^, giving (crc & 0xffffffff) ^ 0xffffffff, the 32-bit complement.
            return crc & 0xffffffffL ^ 0xffffffffL;
        }

        /**
         * <pre>
         * width = 32 poly = 0xd419cc15 (reflected) init = 0xffffffff refin = true refout = true xorout = 0xffffffff
         * </pre>
         */
        public static long crc32Alt(byte[] buf, int offset, int len) {
            long crc = 0xffffffffL;
            // The header lists this value as already reflected, so it is used unchanged with the
            // right shift.
            long poly = 0xd419cc15L;
            int i, index, index_ = len + offset;

            for (index = offset; index < index_; ++index) {
                crc ^= (buf[index] & 0xffL);
                for (i = 8; i > 0; --i) {
                    crc = ((crc & 1) == 1) ? (crc >> 1) ^ poly : (crc >> 1);
                }
            }
            return crc ^ 0xffffffffL;
        }

        /**
         * <pre>
         * width = 32 poly = 0x04c11db7 init = 0xffffffff refin = false refout = false xorout = 0x00000000
         * </pre>
         */
        public static long crc32MsbNoXorOut(byte[] buf, int offset, int len) {
            long crc = 0xffffffffL;
            int poly = 0x04c11db7;
            int i, index, index_ = len + offset;
            boolean bit, crcmsb;

            for (index = offset; index < index_; ++index) {
                for (i = 0; i < 8; ++i) {
                    // handle input bits from MSB to LSB
                    bit = ((buf[index] >> (7 - i)) & 1) == 1;
                    crcmsb = ((crc >> 31) & 1) == 1;
                    crc <<= 1;

                    if (bit ^ crcmsb)
                        crc ^= poly;
                }
            }
            // Same as crc32Msb but without the final complement. An empty range returns
            // 0xffffffff.
            return crc & 0xffffffffL ^ 0x00000000L;
        }

        /**
         * <pre>
         * width = 32 poly = 0x04c11db7 init = 0x00000000 refin = false refout = false xorout = 0xffffffff
         * </pre>
         */
        public static long crc32MsbZeroInit(byte[] buf, int offset, int len) {
            long crc = 0x00000000L;
            int poly = 0x04c11db7;
            int i, index, index_ = len + offset;
            boolean bit, crcmsb;

            for (index = offset; index < index_; ++index) {
                for (i = 0; i < 8; ++i) {
                    // handle input bits from MSB to LSB
                    bit = ((buf[index] >> (7 - i)) & 1) == 1;
                    crcmsb = ((crc >> 31) & 1) == 1;
                    crc <<= 1;

                    if (bit ^ crcmsb)
                        crc ^= poly;
                }
            }
            // An empty range returns 0xffffffff, because only the final XOR acts on the zero
            // register.
            return 0xffffffffL ^ crc & 0xffffffffL;
        }

        /**
         * <pre>
         * width = 32 poly = 0x1edc6f41 init = 0xffffffff refin = true refout = true xorout = 0xffffffff
         * </pre>
         */
        public static long crc32Castagnoli(byte[] buf, int offset, int len) {
            long crc = 0xffffffffL;
            // 0x82f63b78 is 0x1edc6f41 bit-reversed, for the right-shifting loop.
            long poly = 0x82f63b78L;
            int i, index, index_ = len + offset;

            for (index = offset; index < index_; ++index) {
                crc ^= (buf[index] & 0xffL);
                for (i = 8; i > 0; --i) {
                    crc = ((crc & 1) == 1) ? (crc >> 1) ^ poly : (crc >> 1);
                }
            }
            return crc ^ 0xffffffffL;
        }
    }
}
