/*
 * Predicate, shared through INSTANCE, that keeps every value not equal to one fixed string; null
 * also passes.
 */
package app.homework.home;

import java.util.function.Predicate;

final public class AllSubjectFilter implements Predicate {
    public static final AllSubjectFilter INSTANCE = new AllSubjectFilter();

    @Override
    public final boolean test(Object obj) {
        return !"\u5168\u90e8\u79d1\u76ee".equals(obj);
    }
}
