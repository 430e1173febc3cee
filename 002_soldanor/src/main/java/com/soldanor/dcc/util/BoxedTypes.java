/*
 * Mutable holders for a long handle, a String and an int, each read and replaced through a getter
 * and setter; as non-static inner classes, each needs an enclosing BoxedTypes instance to
 * construct.
 */
package com.soldanor.dcc.util;

public class BoxedTypes {
    public class HandleRef {
        private long mHandleRef;

        public HandleRef(long ref) {
            mHandleRef = ref;
        }

        public long getHandle() {
            return mHandleRef;
        }
    
        public void setHandle(long ref) {
            mHandleRef = ref;
        }
    }

    public class StringRWBox {
        private String mString;
        /**
         * Package-private; stores a copy of the argument, and a null argument throws
         * NullPointerException.
         */
        StringRWBox(String str) {
            mString = new String(str);
        }
    
        public String getString() {
            return mString;
        }
    
        /**
         * Copies and rejects null the same way as the constructor.
         */
        public void setString(String str) {
            mString = new String(str);
        }
    }

    public class IntegerRWBox {
        private int mInteger;
        public IntegerRWBox(int integer) {
            mInteger = integer;
        }

        public int getInteger() {
            return mInteger;
        }

        public void setInteger(int integer) {
            mInteger = integer;
        }

    }
}
