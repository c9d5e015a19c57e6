/*
 * A holder of two ints set in the constructor and only read afterwards, since no setters exist.
 */
package app.asset.crypto;

// 存储两个整数值的数据类
public class IntPair {
    private int first;
    private int second;

    public IntPair(int value1, int value2) {
        this.first = value1;
        this.second = value2;
    }

    public int getFirst() {
        return this.first;
    }

    public int getSecond() {
        return this.second;
    }
}
