/*
 * Arithmetic over a binary field with size elements, built on exponent and logarithm tables so
 * that multiply, inverse and log are table lookups. The constructor fills both tables once, and
 * the Polynomial values it hands out refer back to this field.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField FIELD_1033 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_285 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_4201 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_67 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_301 = new GaloisField(301, 256, 1);
    public static final GaloisField FIELD_19 = new GaloisField(19, 16, 1);
    /**
     * expTable[i] is the i-th power of the element 2, reduced by primitive; logTable maps each
     * nonzero element back to its exponent, and logTable[0] stays 0, which is why log and inverse
     * reject 0.
     */
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final Polynomial zero;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            // Doubling, and XOR with primitive once the value reaches size, keeps every entry
            // below size. In FIELD_19 the sequence runs 1, 2, 4, 8, and then 16 becomes (16 ^ 19)
            // & 15 = 3.
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new Polynomial(this, new int[]{0});
        new Polynomial(this, new int[]{1});
    }

    public static int add(int a, int b) {
        // Addition and subtraction are both XOR, so add(5, 5) is 0.
        return a ^ b;
    }

    public Polynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.zero;
        } else {
            // Index 0 holds the highest-degree coefficient, so buildMonomial(2, 7) passes {7, 0,
            // 0}.
            int[] coefficients = new int[(degree + 1)];
            coefficients[0] = coefficient;
            return new Polynomial(this, coefficients);
        }
    }

    public int exp(int i) {
        return this.expTable[i];
    }

    public int getGeneratorBase() {
        return this.generatorBase;
    }

    public Polynomial getZero() {
        return this.zero;
    }

    public int inverse(int i) {
        if (i != 0) {
            // Negates the exponent modulo size - 1. In FIELD_19 log(3) is 4, so inverse(3) is
            // expTable[11] = 14, and multiply(3, 14) gives expTable[15 % 15] = 1.
            return this.expTable[(this.size - this.logTable[i]) - 1];
        }
        throw new ArithmeticException();
    }

    public int log(int i) {
        if (i != 0) {
            return this.logTable[i];
        }
        throw new IllegalArgumentException();
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] expValues = this.expTable;
        int[] logValues = this.logTable;
        // Exponents add modulo size - 1. In FIELD_19, multiply(3, 3) reads expTable[(4 + 4) % 15]
        // = expTable[8] = 5.
        return expValues[(logValues[a] + logValues[b]) % (this.size - 1)];
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        sb.append(this.size);
        sb.append(')');
        return sb.toString();
    }
}
