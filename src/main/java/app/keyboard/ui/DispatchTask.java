/*
 * Packs many unrelated zero-argument tasks into one callable: the constructor fixes a target
 * object and a kind number, and c() switches on kind, casts target to the type that task expects
 * and computes a result. Kinds that share logic call iterator(), collectBounds(),
 * buildAnnotationMap() or collectCandidates(), and each of these switches on the same kind again
 * to pick its branch. The task keeps no state beyond its two final fields, so each call works from
 * target's current state. Any exception, checked or not, leaves c() through rethrow.
 */
package app.keyboard.ui;

import am.z_2;

import android.widget.ExpandableListView;

import androidx.work.h0_2;

import app.chat.controller.ChatItem;
import app.chat.controller.MessageItem;
import chatlist.ChatAdapter;
import com.qualeren.sdk.internal.framework.database.v_2;
import com.jalbedor.tappatext.tooltips.JalbedorTextTooltipToolbarView;

import app.databinding2.TooltipToolbarBinding;

import fo.e1_2;
import fo.i1_2;
import fo.k1_2;
import fo.p1_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jn.g0_2;
import jn.y_2;

import app.keyboard.components.ViewsHandlerImpl;

import km.f0_2;
import km.i0_2;
import km.j0_2;
import km.k0_2;
import km.l0_2;
import km.m0_2;
import km.n0_2;
import km.n1_2;
import km.o1_2;
import km.q1_2;
import km.t1_2;

import nl.r_2;

import ol.t_2;
import ol.w_2;

import app.levels.r0_2;

import tm.a0_2;
import tm.s0_2;

import ym.b0_2;

import yn.s_2;

public final class DispatchTask extends am.l_2 implements zl.a_2 {
   /**
    * The object each branch acts on; its expected runtime type depends on kind, and a mismatch
    * surfaces as a ClassCastException from that branch's cast.
    */
   public final Object target;
   /**
    * Selects the branch in c() and in the helper methods; 0 and 2 to 28 have their own cases,
    * while 1 and any other unlisted value fall into the default name-collecting branch of c().
    */
   public final int kind;

   public DispatchTask(Object target, int kind) {
      super(0);
      this.kind = kind;
      this.target = target;
   }

   /**
    * Runs the task for kind and returns its result; branches that only have side effects return
    * the shared unit value r_2.a.
    */
   @Override
   public final Object c() {
      try {
         r_2 unit = r_2.a;
         switch(kind) {
         case 0: {
            // The inner switch sees the same kind as the outer one, so here it is always 0 and the
            // DragBarController path runs: the views handler is reset, then onStop tears the
            // controller down.
            switch(kind) {
            case 0: {
               DragBarController controller = (DragBarController)target;
               ((ViewsHandlerImpl)controller.stateHolder).reset();
               controller.onStop();
               break;
            }
            default:
               ((ExpandableListView)target).collapseGroup(0);
            }

            return unit;
         }
         case 2: {
            // Returns true at the first item that is a MessageItem reporting isLoading(); an empty
            // list, or one with no loading message, yields false.
            List items = ((ChatAdapter)target).getCurrentList();
            gg.h_2.h(items, "getCurrentList(...)");
            Iterable iterable = (Iterable)items;
            if(iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
               return false;
            }

            Iterator iterator = iterable.iterator();

            MessageItem message;
            do {
               if(!iterator.hasNext()) {
                  return false;
               }

               ChatItem item = (ChatItem)iterator.next();
               if(item instanceof MessageItem) {
                  message = (MessageItem)item;
               } else {
                  message = null;
               }
            } while(message == null || !message.isLoading());

            return true;
         }
         case 3: {
            // The inner switch sees kind 3, which matches no inner case, so this branch always
            // takes the default and collapses group 0 of the target ExpandableListView.
            switch(kind) {
            case 0: {
               DragBarController controller = (DragBarController)target;
               ((ViewsHandlerImpl)controller.stateHolder).reset();
               controller.onStop();
               break;
            }
            default:
               ((ExpandableListView)target).collapseGroup(0);
            }

            return unit;
         }
         case 4:
            return TooltipToolbarBinding.bind((JalbedorTextTooltipToolbarView)target);
         case 5:
            return iterator();
         case 6:
            return iterator();
         case 7:
            return iterator();
         case 8:
            return q1_2.a(((f0_2)target).e());
         case 9:
            return new i0_2((j0_2)target);
         case 10:
            return new k0_2((l0_2)target);
         case 11:
            return new m0_2((n0_2)target);
         case 12:
            return collectBounds();
         case 13: {
            // Annotation-style hash: sum of (127 * name hash) ^ value hash
            int hash = 0;
            // Primitive and object arrays are hashed by content through Arrays.hashCode, so maps
            // with equal array contents hash alike; the int sum wraps on overflow and does not
            // depend on iteration order.
            for(Map.Entry entry : (Set<Map.Entry>)((Map)target).entrySet()) {
               String key = (String)entry.getKey();
               Object value = entry.getValue();
               int valueHash;
               if(value instanceof boolean[]) {
                  valueHash = Arrays.hashCode((boolean[])value);
               } else if(value instanceof char[]) {
                  valueHash = Arrays.hashCode((char[])value);
               } else if(value instanceof byte[]) {
                  valueHash = Arrays.hashCode((byte[])value);
               } else if(value instanceof short[]) {
                  valueHash = Arrays.hashCode((short[])value);
               } else if(value instanceof int[]) {
                  valueHash = Arrays.hashCode((int[])value);
               } else if(value instanceof float[]) {
                  valueHash = Arrays.hashCode((float[])value);
               } else if(value instanceof long[]) {
                  valueHash = Arrays.hashCode((long[])value);
               } else if(value instanceof double[]) {
                  valueHash = Arrays.hashCode((double[])value);
               } else if(value instanceof Object[]) {
                  valueHash = Arrays.hashCode((Object[])value);
               } else {
                  valueHash = value.hashCode();
               }

               // Multiplication binds tighter than XOR, so this adds valueHash ^ (127 * keyHash);
               // e.g. key "a" (hash 97) with value Integer 1 adds 12319 ^ 1 = 12318.
               hash += valueHash ^ key.hashCode() * 127;
            }

            return hash;
         }
         case 14: {
            yn.n_2 scope;
            // With kind 14 the inner switch takes its first case and reads field h of the module's
            // J result; case 16 below repeats this switch but, seeing 16, always uses the r0_2
            // provider.
            switch(kind) {
            case 14:
               scope = ((a0_2)((qm.a0_2)target).J(nm.o_2.h)).h;
               break;
            default: {
               r0_2 provider = (r0_2)target;
               scope = (yn.n_2)provider.b.invoke(provider.c);
               break;
            }
            }

            return scope;
         }
         case 15: {
            pm.i_2 holder = (pm.i_2)target;
            // The initializer is consumed once: after it yields the built-ins, holder.f is
            // cleared, so a second call on the same holder reaches the AssertionError.
            zl.a_2 initializer = holder.f;
            if(initializer == null) {
               throw new AssertionError("JvmBuiltins instance has not been initialized properly");
            }

            pm.h_2 builtIns = (pm.h_2)initializer.c();
            holder.f = null;
            return builtIns;
         }
         case 16: {
            yn.n_2 scope;
            switch(kind) {
            case 14:
               scope = ((a0_2)((qm.a0_2)target).J(nm.o_2.h)).h;
               break;
            default: {
               // Because kind is 16 here, only this default runs: the provider's function b is
               // invoked with its argument c and the result is cast to the scope type.
               r0_2 provider = (r0_2)target;
               scope = (yn.n_2)provider.b.invoke(provider.c);
               break;
            }
            }

            return scope;
         }
         case 17: {
            rm.k_2 source = (rm.k_2)target;
            return source.a.i(source.b).o();
         }
         case 18: {
            b0_2 status = (b0_2)target;
            // Entries go in a fixed order: the status's primary value, an optional under-migration
            // marker, then one "@key:value" entry per map entry, e.g. key x whose value has b = y
            // gives "@x:y".
            pl.a_2 values = new pl.a_2();
            values.add(status.a.b);
            ym.j0_2 migration = status.b;
            if(migration != null) {
               values.add("under-migration:" + migration.b);
            }

            for(Map.Entry entry : (Set<Map.Entry>)status.c.entrySet()) {
               values.add("@" + entry.getKey() + ":" + ((ym.j0_2)entry.getValue()).b);
            }

            return (String[])ba.h0_2.p(values).toArray(new String[0]);
         }
         case 19:
            return buildAnnotationMap();
         case 20:
            return buildAnnotationMap();
         case 21: {
            cn.d_2 packageScope = (cn.d_2)target;
            // For each value of the map read from the package's c.j, the factory is asked for a
            // scope; values for which it returns null are dropped before the array is built.
            Iterable parts = (Iterable)((Map)h0_2.d0(packageScope.c.j, cn.q_2.n[0])).values();
            ArrayList scopes = new ArrayList<>();
            for(hn.b0_2 part : (Iterable<hn.b0_2>)parts) {
               do_.q_2 scope = ((bn.a_2)packageScope.b.b).d.a(packageScope.c, part);
               if(scope != null) {
                  scopes.add(scope);
               }
            }

            return (yn.n_2[])t1_2.V(scopes).toArray(new yn.n_2[0]);
         }
         case 22: {
            qn.k_2 source = (qn.k_2)target;
            qn.p_2 original = source.a;
            qn.p_2 copy = new qn.p_2();
            // Copies the options object by reflection: each instance field holding a dm.a_2 is set
            // in the copy to what copy.p derives from that property's a, while fields of other
            // types keep what the new instance's constructor gave them.
            Field[] declaredFields = qn.p_2.class.getDeclaredFields();
            gg.h_2.h(declaredFields, "this::class.java.declaredFields");
            for(Field field : declaredFields) {
               // skip static fields
               if((field.getModifiers() & 8) == 0) {
                  // setAccessible lets get and set reach private fields; get can throw
                  // IllegalAccessException, a checked exception that c() forwards through rethrow.
                  field.setAccessible(true);
                  Object value = field.get(original);
                  dm.a_2 property;
                  if(value instanceof dm.a_2) {
                     property = (dm.a_2)value;
                  } else {
                     property = null;
                  }

                  if(property != null) {
                     String name = field.getName();
                     gg.h_2.h(name, "field.name");
                     oo.o_2.D1(name, "is", false);
                     kotlin.reflect.KClass ownerClass = z_2.a.b(qn.p_2.class);
                     field.getName();
                     StringBuilder getterName = new StringBuilder("get");
                     String capitalized = field.getName();
                     gg.h_2.h(capitalized, "field.name");
                     if(capitalized.length() > 0) {
                        char first = Character.toUpperCase(capitalized.charAt(0));
                        String rest = capitalized.substring(1);
                        gg.h_2.h(rest, "this as java.lang.String).substring(startIndex)");
                        capitalized = first + rest;
                     }

                     getterName.append(capitalized);
                     ((kotlin.jvm.internal.ClassBasedDeclarationContainer)ownerClass).getJClass();
                     boolean isClass = ownerClass instanceof hm.c_2;
                     field.set(copy, copy.p(property.a));
                  }
               }
            }

            // After the field copy, copy.g receives copy.l() combined with the two nm.n_2
            // constants p and q, and flag a is set before the copy is wrapped in a new qn.k_2.
            copy.g(ol.h0_2.T1(copy.l(), (Iterable)ba.h0_2.F0(new on.c_2[]{nm.n_2.p, nm.n_2.q})));
            copy.a = true;
            return new qn.k_2(copy);
         }
         case 23: {
            fo.a0_2 type = ((e1_2)target).getType();
            gg.h_2.h(type, "this@createCapturedIfNeeded.type");
            return type;
         }
         case 24:
            return collectBounds();
         case 25:
            return collectBounds();
         case 26:
            return collectCandidates();
         case 27: {
            i1_2 substitution = ((k1_2)target).g();
            return k1_2.e(substitution);
         }
         case 28:
            return collectCandidates();
         default: {
            // Default branch (kind 1 and any unlisted kind): one set gathers the names of s_2 or
            // qm.o0_2 descriptors found in each supertype's scope, then the names t1_2.H resolves
            // from owner.m.c for each function and property in the class proto's lists; the set
            // drops duplicates.
            v_2 holder = (v_2)target;
            HashSet names = new HashSet<>();
            Iterator iterator = ((Collection)((do_.i_2)holder.d).o.m()).iterator();
            while(iterator.hasNext()) {
               for(qm.k_2 descriptor : (Collection<qm.k_2>)h0_2.W(((fo.a0_2)iterator.next()).Z(), null, 3)) {
                  if(!(descriptor instanceof s0_2) && !(descriptor instanceof qm.o0_2)) {
                     continue;
                  }

                  names.add(descriptor.getName());
               }
            }

            List functions = ((do_.i_2)holder.d).f.r;
            gg.h_2.h(functions, "classProto.functionList");
            do_.i_2 functionOwner = (do_.i_2)holder.d;
            for(y_2 function : (Iterable<y_2>)functions) {
               names.add(t1_2.H((ln.f_2)functionOwner.m.c, function.g));
            }

            List properties = ((do_.i_2)holder.d).f.s;
            gg.h_2.h(properties, "classProto.propertyList");
            do_.i_2 propertyOwner = (do_.i_2)holder.d;
            for(g0_2 property : (Iterable<g0_2>)properties) {
               names.add(t1_2.H((ln.f_2)propertyOwner.m.c, property.g));
            }

            return ol.h0_2.T1(names, names);
         }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Kind 5 wraps an Object[] target, kind 6 a double[] target in am.b_2, and any other kind
    * treats target as an Iterable; c() reaches this for kinds 5, 6 and 7.
    */
   public final Iterator iterator() {
      switch(kind) {
      case 5:
         return com.bumptech.glide.c_2.m0((Object[])target);
      case 6: {
         double[] array = (double[])target;
         gg.h_2.i(array, "array");
         return new am.b_2(array);
      }
      default:
         return ((Iterable)target).iterator();
      }
   }

   /**
    * Shared by kinds 12, 24 and 25 of c(); each branch builds its list from a different target
    * type.
    */
   public final List collectBounds() {
      switch(kind) {
      case 12: {
         // Each upper bound of the descriptor becomes an n1_2 with a null second argument, in
         // bound order.
         List upperBounds = ((o1_2)target).b.getUpperBounds();
         gg.h_2.h(upperBounds, "descriptor.upperBounds");
         Iterable bounds = (Iterable)upperBounds;
         int capacity = ol.q_2.G1(bounds, 10);
         ArrayList types = new ArrayList<>(capacity);
         for(fo.a0_2 bound : (Iterable<fo.a0_2>)bounds) {
            types.add(new n1_2(bound, null));
         }

         return types;
      }
      case 24: {
         fo.f0_2[] supertypes = new fo.f0_2[1];
         tn.m_2 constant = (tn.m_2)target;
         // The result starts with a single supertype: Comparable applied to constant.d with IN
         // variance.
         fo.f0_2 comparable = constant.b.k().j("Comparable").o();
         gg.h_2.h(comparable, "builtIns.comparable.defaultType");
         p1_2 variance = p1_2.IN_VARIANCE;
         fo.f0_2 type = constant.d;
         supertypes[0] = t1_2.c0(comparable, ba.h0_2.E0(new fo.k0_2(type, variance)), null, 2);
         ArrayList result = ba.h0_2.J0(supertypes);
         qm.a0_2 module = constant.b;
         gg.h_2.i(module, "<this>");
         // A built-in lookup that returns null is reported through nm.j_2.a with its own code; if
         // that call returns, throw null raises a NullPointerException.
         fo.f0_2[] primitives = new fo.f0_2[4];
         nm.j_2 builtIns = module.k();
         fo.f0_2 intType = builtIns.s(nm.l_2.INT);
         if(intType == null) {
            nm.j_2.a(58);
            throw null;
         }

         primitives[0] = intType;
         builtIns = module.k();
         fo.f0_2 longType = builtIns.s(nm.l_2.LONG);
         if(longType == null) {
            nm.j_2.a(59);
            throw null;
         }

         primitives[1] = longType;
         builtIns = module.k();
         fo.f0_2 byteType = builtIns.s(nm.l_2.BYTE);
         if(byteType == null) {
            nm.j_2.a(56);
            throw null;
         }

         primitives[2] = byteType;
         builtIns = module.k();
         fo.f0_2 shortType = builtIns.s(nm.l_2.SHORT);
         if(shortType == null) {
            nm.j_2.a(57);
            throw null;
         }

         primitives[3] = shortType;
         // Number is added only when constant.c contains at least one of Int, Long, Byte or Short;
         // the loop stops at the first match, so a set holding Long and Int adds Number once, and
         // a set with none leaves just the Comparable entry.
         Iterable candidates = (Iterable)ba.h0_2.F0(primitives);
         if(candidates instanceof Collection && ((Collection)candidates).isEmpty()) {
            return result;
         }

         Iterator iterator = candidates.iterator();

         fo.a0_2 candidate;
         do {
            if(!iterator.hasNext()) {
               return result;
            }

            candidate = (fo.a0_2)iterator.next();
         } while(!constant.c.contains(candidate));

         fo.f0_2 number = module.k().j("Number").o();
         if(number == null) {
            nm.j_2.a(55);
            throw null;
         }

         result.add(number);
         return result;
      }
      default: {
         // Kind 25: gathers callable members (qm.c_2) from every supertype's scope, groups them by
         // name in first-seen order, then splits each name group by whether the member is a
         // qm.v_2.
         yn.h_2 scope = (yn.h_2)target;
         List functions = scope.h();
         Collection declared = (Collection)functions;
         ArrayList generated = new ArrayList<>(3);
         Collection supertypes = scope.b.i().m();
         gg.h_2.h(supertypes, "containingClass.typeConstructor.supertypes");
         ArrayList inherited = new ArrayList<>();
         for(fo.a0_2 supertype : (Iterable<fo.a0_2>)supertypes) {
            ol.s_2.K1((Iterable)h0_2.W(supertype.Z(), null, 3), inherited);
         }

         ArrayList callables = new ArrayList<>();
         for(Object member : inherited) {
            if(member instanceof qm.c_2) {
               callables.add(member);
            }
         }

         LinkedHashMap byName = new LinkedHashMap<>();
         for(Object member : callables) {
            on.f_2 name = ((qm.c_2)member).getName();
            Object group = byName.get(name);
            if(group == null) {
               group = new ArrayList<>();
               byName.put(name, group);
            }

            ((List)group).add(member);
         }

         for(Map.Entry entry : (Set<Map.Entry>)byName.entrySet()) {
            on.f_2 name = (on.f_2)entry.getKey();
            Iterable members = (Iterable)entry.getValue();
            LinkedHashMap byKind = new LinkedHashMap<>();
            for(Object member : members) {
               Boolean isFunction = member instanceof qm.v_2;
               Object group = byKind.get(isFunction);
               if(group == null) {
                  group = new ArrayList<>();
                  byKind.put(isFunction, group);
               }

               ((List)group).add(member);
            }

            for(Map.Entry kindEntry : (Set<Map.Entry>)byKind.entrySet()) {
               boolean isFunction = (Boolean)kindEntry.getKey();
               List group = (List)kindEntry.getValue();
               rn.l_2 resolver = rn.l_2.d;
               Collection fromSupertypes = (Collection)group;
               Object fromCurrent;
               // Function groups are paired with the scope's own functions of the same name, other
               // groups with ol.v_2.b; resolver.h hands what it produces to the tm.s_2 callback,
               // which fills generated.
               if(isFunction) {
                  ArrayList sameName = new ArrayList<>();
                  fromCurrent = sameName;
                  for(Object function : (Iterable)functions) {
                     if(gg.h_2.b(((tm.p_2)function).getName(), name)) {
                        sameName.add(function);
                     }
                  }
               } else {
                  fromCurrent = ol.v_2.b;
               }

               resolver.h(name, fromSupertypes, (Collection)fromCurrent, scope.b, new tm.s_2(generated, scope));
            }
         }

         // The returned list combines the processed generated members with the declared functions
         // from scope.h(), which was read once at the start.
         return t_2.k2((Iterable)mo.i_2.e(generated), declared);
      }
      }
   }

   /**
    * Builds at most one key-value entry from the target's argument d and returns the fallback map
    * w_2.b when no value results; kind 19 handles an enum argument, every other kind (20 in c())
    * an array or enum argument.
    */
   public final Map buildAnnotationMap() {
      Map emptyMap = w_2.b;
      Map map = null;
      switch(kind) {
      case 19: {
         Map targetNames = zm.e_2.a;
         fn.b_2 argument = ((zm.k_2)target).d;
         fn.k_2 enumArgument;
         if(argument instanceof fn.k_2) {
            enumArgument = (fn.k_2)argument;
         } else {
            enumArgument = null;
         }

         rm.n_2 mapped;
         tn.i_2 enumValue;
         // The enum entry's name is looked up in zm.e_2.b; only a found mapping yields a value,
         // built from class id nm.n_2.v and the mapped entry's name.
         if(enumArgument != null && (mapped = (rm.n_2)zm.e_2.b.get(on.f_2.g(((wm.v_2)enumArgument).b.name()).d())) != null) {
            enumValue = new tn.i_2(on.b_2.k(nm.n_2.v), on.f_2.g(mapped.name()));
         } else {
            enumValue = null;
         }

         if(enumValue != null) {
            on.f_2 key = zm.c_2.c;
            map = com.bumptech.glide.c_2.p0(new nl.j_2(key, enumValue));
         }

         return map != null ? map : emptyMap;
      }
      default: {
         fn.b_2 argument = ((zm.l_2)target).d;
         tn.b_2 value;
         // An fn.e_2 argument passes its element list to zm.e_2.a, while a single fn.k_2 is first
         // wrapped into a one-element list, so both reach the same converter.
         if(argument instanceof fn.e_2) {
            Map targetNames = zm.e_2.a;
            value = zm.e_2.a(((wm.h_2)argument).a());
         } else if(argument instanceof fn.k_2) {
            Map targetNames = zm.e_2.a;
            value = zm.e_2.a(ba.h0_2.E0(argument));
         } else {
            value = null;
         }

         if(value != null) {
            on.f_2 key = zm.c_2.b;
            map = com.bumptech.glide.c_2.p0(new nl.j_2(key, value));
         }

         return map != null ? map : emptyMap;
      }
      }
   }

   /**
    * Kind 26 hands the scope's h the entries h0_2.W yields from scope.b; other kinds (28 in c())
    * list names derived from class ids.
    */
   public final Collection collectCandidates() {
      switch(kind) {
      case 26: {
         s_2 scope = (s_2)target;
         return scope.h(h0_2.W(scope.b, null, 3));
      }
      default: {
         Iterable classIds = (Iterable)((bo.o_2)target).k.d.keySet();
         ArrayList filtered = new ArrayList<>();
         for(Object element : classIds) {
            on.b_2 classId = (on.b_2)element;
            // Keeps a class id only when classId.b.e().d() holds and the id is not in bo.i_2.c,
            // then maps each kept id to classId.j() in iteration order.
            if(classId.b.e().d() && !bo.i_2.c.contains(classId)) {
               filtered.add(element);
            }
         }

         ArrayList names = new ArrayList<>(ol.q_2.G1(filtered, 10));
         for(on.b_2 classId : (ArrayList<on.b_2>)filtered) {
            names.add(classId.j());
         }

         return names;
      }
      }
   }

   // Rethrows checked exceptions (e.g. from reflection) without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
