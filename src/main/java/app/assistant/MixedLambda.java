/*
 * Packs many unrelated one-argument functions into one class: kind picks the body, and first and
 * second hold the two captured values, cast to whatever that body expects. Some bodies build chat
 * MessageItem lists, one edits view constraints, and several resolve class and member descriptors
 * by name through layered lookups. One maps an index to a table entry with a fallback, two decide
 * qualifier questions about types, two cancel or forward a pending action, and the rest fill
 * serial descriptors. invoke is the single entry point, and resolveClass and buildDescriptor are
 * the helpers it calls for kinds 3, 8, 11 and any kind not listed.
 */
package app.assistant;

import android.view.View;

import androidx.datastore.preferences.protobuf.s1_2;

import fo.c1_2;
import fo.e1_2;
import fo.y0_2;

import gp.h1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.levels.t0_2;

import tm.s0_2;

import app.messages.ChatMessage;
import app.chat.controller.MessageItem;

/** Merged one-argument function bodies; {@code kind} selects which one runs. */
public final class MixedLambda extends am.l_2 implements zl.k_2 {
    /**
     * Values 0 through 11 have their own case in invoke; any other value falls to its default,
     * which builds the enum form of a descriptor.
     */
    public final int kind;
    /**
     * Captured values with no fixed type; each case casts them, so pairing a kind with the wrong
     * objects fails with ClassCastException when the function is called, not when it is built.
     */
    public final Object first;
    public final Object second;

    public MixedLambda(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Finds a class descriptor for a short name and returns null when nothing matches. Kind 3
     * consults three name sources on the scope in first, in order: the first set leads to loading
     * a Java class, the second to generated classes, and only if neither holds the name is the map
     * of Java classes read. Any other kind, reached from invoke's case 8, looks the name up in the
     * table held by first.
     */
    public final qm.f_2 resolveClass(on.f_2 name) {
        int kind = this.kind;
        qm.f_2 result = null;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 3:
                {
                    gg.h_2.i(name, "name");
                    cn.o_2 scope = (cn.o_2) first;
                    boolean contains = ((Set) scope.r.c()).contains(name);
                    qm.f_2 owner = scope.n;
                    if (contains) {
                        com.qualeren.sdk.events.internal.data.b_2 context = (com.qualeren.sdk.events.internal.data.b_2) second;
                        vm.b_2 classFinder = ((bn.a_2) context.b).b;
                        // The owner's id must be present here, because the child class id for name
                        // is derived from it.
                        on.b_2 ownerId = vn.d_2.f(owner);
                        gg.h_2.f(ownerId);
                        on.b_2 classId = ownerId.d(name);
                        on.c_2 packageName = classId.h();
                        gg.h_2.h(packageName, "classId.packageFqName");
                        String relativeName = oo.o_2.w1(classId.i().b(), '.', '$');
                        // When the package's d() test is false, the package name and a dot come
                        // first; otherwise the relative name stands alone. For package a.b and
                        // relative name R this gives a.b.R.
                        String binaryName = !packageName.d() ? packageName.b() + "." + relativeName : relativeName;
                        Class klass = com.bumptech.glide.d_2.M1(classFinder.a, binaryName);
                        wm.q_2 javaClass;
                        // A class that cannot be loaded leaves result null rather than failing.
                        if (klass != null) {
                            javaClass = new wm.q_2(klass);
                        } else {
                            javaClass = null;
                        }
                        if (javaClass != null) {
                            cn.i_2 descriptor = new cn.i_2(context, owner, javaClass, null);
                            result = descriptor;
                        }
                    } else if (((Set) scope.s.c()).contains(name)) {
                        com.qualeren.sdk.events.internal.data.b_2 context = (com.qualeren.sdk.events.internal.data.b_2) second;
                        pl.a_2 generated = new pl.a_2();
                        ((wn.a_2) ((bn.a_2) context.b).x).c(context, owner, name, generated);
                        ol.h_2 classes = ba.h0_2.p(generated);
                        int size = classes.d();
                        // Zero generated classes leave result null, exactly one becomes the
                        // result, and two or more throw IllegalStateException listing them all.
                        if (size != 0) {
                            if (size != 1) {
                                throw new IllegalStateException(("Multiple classes with same name are generated: " + classes)
                                        .toString());
                            }
                            result = (qm.f_2) ol.t_2.o2(classes);
                        }
                    } else {
                        // Reached only when neither name set holds the name; a name missing from
                        // the map returns null.
                        wm.w_2 javaClass = (wm.w_2) ((Map) scope.t.c()).get(name);
                        if (javaClass != null) {
                            com.qualeren.sdk.events.internal.data.b_2 context = (com.qualeren.sdk.events.internal.data.b_2) second;
                            eo.u_2 storage = context.e();
                            cn.n_2 membersFactory = new cn.n_2(scope, 2);
                            eo.q_2 storageManager = (eo.q_2) storage;
                            eo.l_2 memberNames = new eo.l_2(storageManager, membersFactory);
                            result = tm.u_2.G0(context.e(), scope.n, name, memberNames, hm.f0_2.D0(context, javaClass),
                                    ((vm.f_2) ((bn.a_2) context.b).j).c(javaClass));
                        }
                    }
                    return result;
                }
            default:
                {
                    gg.h_2.i(name, "name");
                    com.qualeren.sdk.internal.framework.database.v_2 table = (com.qualeren.sdk.internal.framework.database.v_2) first;
                    // An absent name returns null; a present proto becomes a descriptor owned by
                    // the deserialized class in second.
                    jn.t_2 classProto = (jn.t_2) ((Map) table.a).get(name);
                    if (classProto != null) {
                        do_.i_2 deserialized = (do_.i_2) second;
                        result = tm.u_2.G0(deserialized.m.g(), deserialized, name, (eo.s_2) table.c,
                                new do_.a_2(deserialized.m.g(), new sk.n_2(16, deserialized, classProto)), t0_2.a);
                    }
                    return result;
                }
        }
    }

    /**
     * Fills a serial descriptor builder. Kind 11 adds two elements, "type" and "value". The
     * value's name wraps the serializer's class name in the Sealed<...> form, and its children
     * come from the serializer array in second; the builder's annotations are then replaced with
     * the serializer's list. Any other kind adds one element per enum constant in first: for
     * serial name Color and constant RED, the element is named RED and its own descriptor is
     * Color.RED.
     */
    public final void buildDescriptor(ep.a_2 builder) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 11:
                {
                    gg.h_2.i(builder, "$this$buildSerialDescriptor");
                    ep.a_2.a(builder, "type", h1_2.b);
                    dp.f_2 serializer = (dp.f_2) first;
                    ep.a_2.a(builder, "value",
                            androidx.work.h0_2.r("kotlinx.serialization.Sealed<" + serializer.a.c() + ">", ep.j_2.a,
                            new ep.g_2[0], new c1_2((dp.b_2[]) second, 9)));
                    List annotations = serializer.b;
                    gg.h_2.i(annotations, "<set-?>");
                    builder.a = annotations;
                    return;
                }
            default:
                {
                    gg.h_2.i(builder, "$this$buildSerialDescriptor");
                    Enum[] values = ((gp.u_2) first).a;
                    String serialName = (String) second;
                    for (Enum value : values) {
                        ep.h_2 descriptor = androidx.work.h0_2.r(serialName + "." + value.name(), ep.m_2.d, new ep.g_2[0], ep.i_2.b);
                        ep.a_2.a(builder, value.name(), descriptor);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        // unit is what every case returns when it only performs an effect.
        nl.r_2 unit = nl.r_2.a;
        // matched starts true and serves as case 6's true answer.
        boolean matched = true;
        int kind = this.kind;
        Object result = null;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Same shape as kind 0 of ItemPrepender, but stamped with the TopicChatStore's
                    // updateCount: one MessageItem built from the message in second is handed with
                    // the old list to a helper.
                    List list = (List) arg;
                    gg.h_2.i(list, "old");
                    Collection old = (Collection) list;
                    TopicChatStore store = (TopicChatStore) first;
                    ChatMessage message = (ChatMessage) second;
                    int id = message.id;
                    int selfId = store.updateCount;
                    return ol.t_2.m2(new MessageItem(id, selfId, message, false), old);
                }
            case 1:
                {
                    androidx.constraintlayout.widget.o_2 editConstraints = (androidx.constraintlayout.widget.o_2) arg;
                    gg.h_2.i(editConstraints, "$this$editConstraints");
                    // Relates the views in first and second through their ids; the call changes
                    // the editor passed in, and the case returns unit.
                    editConstraints.e(((View) first).getId(), 7, ((View) second).getId(), 6);
                    return unit;
                }
            case 2:
                {
                    on.f_2 accessorName = (on.f_2) arg;
                    gg.h_2.i(accessorName, "accessorName");
                    tm.p_2 property = (s0_2) first;
                    Collection collection;
                    // When the property's own name matches, the answer is built from the property
                    // alone; otherwise the results of two lookups on the scope by that name are
                    // passed to a helper.
                    if (gg.h_2.b(property.getName(), accessorName)) {
                        collection = (Collection) ba.h0_2.E0(property);
                    } else {
                        cn.o_2 scope = (cn.o_2) second;
                        ArrayList functions = cn.o_2.v(scope, accessorName);
                        collection = ol.t_2.k2(cn.o_2.w(scope, accessorName), functions);
                    }
                    return collection;
                }
            case 3:
                // Cases 3 and 8 both go through resolveClass, but 8 lands in its default branch,
                // the table lookup.
                return resolveClass((on.f_2) arg);
            case 4:
                {
                    // Resolves a request for a class in the package scope held by first; the class
                    // id is the scope's package plus the requested name. Whether the request
                    // carries a Java class decides how the binary class is found.
                    cn.r_2 request = (cn.r_2) arg;
                    gg.h_2.i(request, "request");
                    cn.v_2 scope = (cn.v_2) first;
                    on.c_2 packageName = scope.o.f;
                    on.f_2 name = request.a;
                    on.b_2 classId = new on.b_2(packageName, name);
                    com.qualeren.sdk.events.internal.data.b_2 ownerContext = scope.b;
                    fn.g_2 javaClass = request.b;
                    hn.w_2 lookup;
                    // With a Java class in the request, its binary name is loaded directly and
                    // wrapped. Without one, the finder looks the class id up with the fixed
                    // metadata version.
                    if (javaClass != null) {
                        hn.x_2 finder = ((bn.a_2) ((com.qualeren.sdk.events.internal.data.b_2) second).b).c;
                        gg.h_2.i((bo.m_2) ((bn.a_2) ownerContext.b).d.c().c, "<this>");
                        nn.g_2 metadataVersion = nn.g_2.g;
                        vm.d_2 classFinder = (vm.d_2) finder;
                        gg.h_2.i(metadataVersion, "jvmMetadataVersion");
                        String binaryName = ((wm.q_2) javaClass).d().b();
                        Class klass = com.bumptech.glide.d_2.M1(classFinder.a, binaryName);
                        if (klass != null) {
                            vm.c_2 reflectClass = dl.g_2.c(klass);
                            if (reflectClass != null) {
                                lookup = new hn.w_2(reflectClass);
                            } else {
                                lookup = null;
                            }
                        } else {
                            lookup = null;
                        }
                    } else {
                        hn.x_2 finder = ((bn.a_2) ((com.qualeren.sdk.events.internal.data.b_2) second).b).c;
                        gg.h_2.i((bo.m_2) ((bn.a_2) ownerContext.b).d.c().c, "<this>");
                        nn.g_2 metadataVersion = nn.g_2.g;
                        lookup = ((vm.d_2) finder).a(classId, metadataVersion);
                    }
                    hn.b0_2 kotlinClass;
                    if (lookup != null) {
                        kotlinClass = lookup.f;
                    } else {
                        kotlinClass = null;
                    }
                    on.b_2 kotlinClassId;
                    if (kotlinClass != null) {
                        kotlinClassId = wm.d_2.a(((vm.c_2) kotlinClass).a);
                    } else {
                        kotlinClassId = null;
                    }
                    // Only a missing id, or one whose parent test d() passes while its flag c is
                    // false, goes on; any other id leaves result null.
                    if (kotlinClassId == null || kotlinClassId.b.e().d() && !kotlinClassId.c) {
                        // outcome starts as the fallback marker cn.t_2.c. A binary class of kind
                        // CLASS with usable class data becomes a cn.s_2 holding its descriptor, a
                        // binary class of any other kind becomes cn.u_2.c, and no binary class
                        // keeps the fallback.
                        ba.h0_2 outcome = cn.t_2.c;
                        if (kotlinClass != null) {
                            vm.c_2 binaryClass = (vm.c_2) kotlinClass;
                            if ((in.a_2) binaryClass.b.e == in.a_2.CLASS) {
                                hn.o_2 components = ((bn.a_2) ownerContext.b).d;
                                bo.f_2 classData = components.g(kotlinClass);
                                qm.f_2 descriptor;
                                if (classData == null) {
                                    descriptor = null;
                                } else {
                                    descriptor = ((bo.i_2) components.c().u).a(wm.d_2.a(binaryClass.a), classData);
                                }
                                if (descriptor != null) {
                                    outcome = new cn.s_2(descriptor);
                                }
                            } else {
                                outcome = cn.u_2.c;
                            }
                        }
                        // cn.s_2 yields its descriptor, cn.u_2 yields null, cn.t_2 tries the Java
                        // route below, and any other outcome type throws.
                        if (outcome instanceof cn.s_2) {
                            result = ((cn.s_2) outcome).c;
                        } else if (!(outcome instanceof cn.u_2)) {
                            if (!(outcome instanceof cn.t_2)) {
                                throw new s1_2(0, 0);
                            }
                            // The Java class is loaded by binary name only when the request did
                            // not carry one, using the same package-plus-relative-name rule as
                            // resolveClass.
                            if (javaClass == null) {
                                vm.b_2 classFinder = ((bn.a_2) ((com.qualeren.sdk.events.internal.data.b_2) second).b).b;
                                on.c_2 classPackage = classId.h();
                                gg.h_2.h(classPackage, "classId.packageFqName");
                                String relativeName = oo.o_2.w1(classId.i().b(), '.', '$');
                                String binaryName = !classPackage.d() ? classPackage.b() + "." + relativeName : relativeName;
                                Class klass = com.bumptech.glide.d_2.M1(classFinder.a, binaryName);
                                if (klass != null) {
                                    javaClass = new wm.q_2(klass);
                                } else {
                                    javaClass = null;
                                }
                            }
                            on.c_2 javaFqName;
                            if (javaClass != null) {
                                javaFqName = ((wm.q_2) javaClass).d();
                            } else {
                                javaFqName = null;
                            }
                            // A Java descriptor is made only when the class's parent name equals
                            // the scope's package name, so a class found under another package
                            // still returns null.
                            if (javaFqName != null && !javaFqName.d()) {
                                on.c_2 parent = javaFqName.e();
                                tm.i0_2 packageFragment = scope.o;
                                if (gg.h_2.b(parent, packageFragment.f)) {
                                    com.qualeren.sdk.events.internal.data.b_2 context = (com.qualeren.sdk.events.internal.data.b_2) second;
                                    cn.i_2 descriptor = new cn.i_2(context, packageFragment, javaClass, null);
                                    result = descriptor;
                                }
                            }
                        }
                    }
                    return result;
                }
            case 5:
                {
                    // Looks up an entry by index. The map in first wins when it is present and has
                    // the key; otherwise the array in second answers for indices 0 to length minus
                    // one, and anything else returns gn.c_2.e. With a three-element array and no
                    // map entry, index 2 returns defaults[2], while 3 and -1 both return the
                    // fallback.
                    int index = ((Number) arg).intValue();
                    gn.p_2 table = (gn.p_2) first;
                    gn.c_2 entry;
                    if (table != null) {
                        Map entries = table.a;
                        if (entries != null) {
                            entry = (gn.c_2) entries.get(index);
                            if (entry != null) {
                                return entry;
                            }
                        }
                    }
                    gn.c_2[] defaults = (gn.c_2[]) second;
                    if (index >= 0) {
                        gg.h_2.i(defaults, "<this>");
                        if (index <= defaults.length - 1) {
                            return defaults[index];
                        }
                    }
                    entry = gn.c_2.e;
                    return entry;
                }
            case 6:
                {
                    // Answers, as a Boolean, whether the annotation counts for the type. A Java
                    // annotation answers true at once when its flag g is set or the qualifiers' f
                    // is TYPE_PARAMETER_BOUNDS. Otherwise the answer is true only if the type is
                    // present, its classifier passes the check, the annotation resolves to a type
                    // qualifier and one of that qualifier's targets equals "TYPE".
                    gg.h_2.i(arg, "$this$extractNullability");
                    uc.h_2 qualifiers = (uc.h_2) first;
                    io.e_2 type = ((gn.a_2) second).a;
                    rm.c_2 annotation = (rm.c_2) arg;
                    if (annotation instanceof an.h_2) {
                        ((an.h_2) annotation).c();
                    }
                    boolean isJavaAnnotation = annotation instanceof cn.f_2;
                    if (isJavaAnnotation) {
                        if (((cn.f_2) annotation).g || (ym.b_2) qualifiers.f == ym.b_2.TYPE_PARAMETER_BOUNDS) {
                            return matched;
                        }
                    }
                    if (type != null) {
                        fo.a0_2 kotlinType = (fo.a0_2) type;
                        qm.h_2 classifier = kotlinType.I0().l();
                        if (classifier != null && nm.j_2.r(classifier) != null) {
                            ym.d_2 resolver = qualifiers.b();
                            Object typeQualifier = resolver.c(annotation, nm.n_2.t);
                            if (typeQualifier != null) {
                                ArrayList targets = resolver.a(typeQualifier, false);
                                if (!targets.isEmpty()) {
                                    Iterator iterator = targets.iterator();
                                    String target;
                                    // The loop stops at the first "TYPE" target and returns true;
                                    // running out of targets returns false.
                                    do {
                                        if (!iterator.hasNext()) {
                                            boolean noTypeTarget = false;
                                            return noTypeTarget;
                                        }
                                        target = (String) iterator.next();
                                    } while (!gg.h_2.b(target, "TYPE"));
                                    return matched;
                                }
                            }
                        }
                    }
                    // Reached when any earlier condition fails, including an empty target list.
                    matched = false;
                    return matched;
                }
            case 7:
                {
                    // Pairs the type's parameters with its arguments into new gn.a_2 values, or
                    // returns null. With qualifiers.c set, a type that has a flexible form returns
                    // null straight away; a missing type, constructor or parameter list also
                    // returns null.
                    gn.a_2 typeAndDefault = (gn.a_2) arg;
                    gg.h_2.i(typeAndDefault, "it");
                    uc.h_2 qualifiers = (uc.h_2) first;
                    boolean skipFlexible = qualifiers.c;
                    io.e_2 type = typeAndDefault.a;
                    if (skipFlexible) {
                        fo.e0_2 flexible;
                        if (type != null) {
                            io.j_2 typeSystem = (io.j_2) second;
                            fo.u_2 flexibleType = typeSystem.q(type);
                            if (flexibleType != null) {
                                flexible = typeSystem.E(flexibleType);
                            } else {
                                flexible = null;
                            }
                        } else {
                            flexible = null;
                        }
                        if (flexible != null) {
                            return result;
                        }
                    }
                    if (type != null) {
                        io.j_2 typeSystem = (io.j_2) second;
                        y0_2 constructor = typeSystem.S(type);
                        if (constructor != null) {
                            List parameters = typeSystem.x(constructor);
                            if (parameters != null) {
                                Iterable parameterIterable = (Iterable) parameters;
                                Iterable arguments = (Iterable) typeSystem.K(type);
                                Iterator parameterIterator = parameterIterable.iterator();
                                Iterator argumentIterator = arguments.iterator();
                                // Both sequences are walked together and stop at the shorter one,
                                // so 2 parameters and 3 arguments yield 2 items; the list is
                                // presized with the smaller of two helper values.
                                int min = Math.min(ol.q_2.G1(parameterIterable, 10), ol.q_2.G1(arguments, 10));
                                ArrayList items = new ArrayList<>(min);
                                while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                    Object next = parameterIterator.next();
                                    e1_2 argument = (e1_2) argumentIterator.next();
                                    io.i_2 parameter = (io.i_2) next;
                                    boolean isStar = typeSystem.e(argument);
                                    ym.a0_2 defaultQualifiers = typeAndDefault.b;
                                    gn.a_2 item;
                                    // A star argument gets no type and keeps the default
                                    // qualifiers. Any other argument gets its own type and the
                                    // qualifiers the resolver derives from the defaults and that
                                    // type.
                                    if (isStar) {
                                        item = new gn.a_2(null, defaultQualifiers, parameter);
                                    } else {
                                        fo.a0_2 argumentType = typeSystem.p(argument);
                                        ym.a_2 resolver = qualifiers.b();
                                        gg.h_2.i(argumentType, "<this>");
                                        ym.a0_2 extracted = resolver.b(defaultQualifiers, argumentType.e());
                                        item = new gn.a_2(argumentType, extracted, parameter);
                                    }
                                    items.add(item);
                                }
                                result = items;
                            }
                        }
                    }
                    return result;
                }
            case 8:
                return resolveClass((on.f_2) arg);
            case 9:
                {
                    // Cases 9 and 10 both run this inner switch. Kind 9 calls removeCallbacks with
                    // the Runnable in second on first's d; kind 10 takes the default and passes
                    // second to first's f.
                    switch (kind) {
                        case 9:
                            ((ro.d_2) first).d.removeCallbacks((Runnable) second);
                            break;
                        default:
                            ((zo.d_2) first).f(second);
                            break;
                    }
                    return unit;
                }
            case 10:
                {
                    switch (kind) {
                        case 9:
                            ((ro.d_2) first).d.removeCallbacks((Runnable) second);
                            break;
                        default:
                            ((zo.d_2) first).f(second);
                            break;
                    }
                    return unit;
                }
            // Kind 11 builds the sealed form; the default, reached by any kind not matched above,
            // builds the enum form.
            case 11:
                buildDescriptor((ep.a_2) arg);
                return unit;
            default:
                buildDescriptor((ep.a_2) arg);
                return unit;
        }
    }
}
