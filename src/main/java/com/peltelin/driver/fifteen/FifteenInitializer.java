/*
 * Finds test classes by probing class names and runs their numbered static functions on the
 * calling thread. findClasses builds each candidate name and load resolves it. init then runs the
 * functions that testFunctions picks from each class. Classes run in discovery order (level, then
 * sub-package, then index), and functions run by number.
 */
package com.peltelin.driver.fifteen;

import com.peltelin.driver.TestMarker;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Runs every fifteen15testFunN of the Fifteen15TestFile classes. Folder d of the tree is the
 * package fifteen15Dir0. ... .fifteen15Dird; its sub-packages fifteen15Dird_s hold the classes
 * Fifteen15TestFiled_s_i. Each level is walked from 0 until a name is missing.
 */
public final class FifteenInitializer {

    private static final String ROOT = "com.peltelin.driver.fifteen";

    private FifteenInitializer() {
    }

    public static void init() {
        for (Class<?> type : findClasses()) {
            for (Method method : testFunctions(type)) {
                try {
                    // invoke with a null receiver works because testFunctions keeps only static
                    // methods.
                    method.invoke(null);
                } catch (ReflectiveOperationException e) {
                    // InvocationTargetException is also a ReflectiveOperationException, so an
                    // exception thrown inside a test function also stops init, wrapped with the
                    // class and method name.
                    throw new IllegalStateException(type.getName() + "." + method.getName(), e);
                }
            }
        }
    }

    /**
     * A missing class ends the index run, an empty sub-package ends the level, and an empty level
     * ends the search. For d=1 the first probe is
     * ROOT.fifteen15Dir0.fifteen15Dir1.fifteen15Dir1_0.Fifteen15TestFile1_0_0, because dir keeps
     * every earlier level's segment.
     */
    static List<Class<?>> findClasses() {
        List<Class<?>> found = new ArrayList<>();
        StringBuilder dir = new StringBuilder(ROOT);
        for (int d = 0; ; d++) {
            dir.append(".fifteen15Dir").append(d);
            int before = found.size();
            for (int s = 0; ; s++) {
                int inSub = found.size();
                for (int i = 0; ; i++) {
                    Class<?> type = load(dir + ".fifteen15Dir" + d + "_" + s + ".Fifteen15TestFile" + d + "_" + s + "_" + i);
                    if (type == null) {
                        break;
                    }
                    found.add(type);
                }
                if (found.size() == inSub) {
                    break;
                }
            }
            if (found.size() == before) {
                return found;
            }
        }
    }

    private static List<Method> testFunctions(Class<?> type) {
        List<Method> methods = new ArrayList<>();
        for (Method method : type.getDeclaredMethods()) {
            if (method.getName().matches("fifteen15testFun\\d+") && Modifier.isStatic(method.getModifiers())
                    && method.getParameterCount() == 0) {
                methods.add(method);
            }
        }
        // The sort is numeric, so fun2 runs before fun10; plain name order would put fun10 first.
        methods.sort(Comparator.comparingInt(m -> Integer.parseInt(m.getName().substring("fifteen15testFun".length()))));
        return methods;
    }

    private static Class<?> load(String name) {
        try {
            // Initializing with true runs each class's static initializer during discovery. A
            // class that does not implement TestMarker counts as missing.
            Class<?> type = Class.forName(name, true, FifteenInitializer.class.getClassLoader());
            return TestMarker.class.isAssignableFrom(type) ? type : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
