// Stand-in for io.realm:realm-android-library (its native core can't run here): the annotation the models carry.
package io.realm.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmClass {}
