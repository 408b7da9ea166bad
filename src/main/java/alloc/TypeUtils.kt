/*
 * Collects static helpers, most of them reached through the single TypeUtils object and some
 * marked @JvmStatic for Java callers: reflective generic-type handling built on Gson's internal
 * type utilities, tree reading of JSON, coroutine helpers for channel closing and undelivered
 * elements, timing of tasks, and appcompat menu adjustments. The type helpers cooperate:
 * resolveTypeVariable asks getSupertype how a declaring class is parameterized as seen from the
 * context type, then rebuilds arrays, parameterized types and wildcards through the private
 * factories that delegate to $Gson$Types. A caller-supplied map is shared by every recursive
 * resolveTypeVariable call to remember results and to detect variables already being resolved. The
 * menu helpers reach internal appcompat members, which is why visibility errors are suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package alloc

import actions.MenuActionProvider
import android.content.Context
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuAccessor
import androidx.appcompat.view.menu.MenuBuilder
import app.main.SwitchFunction
import androidx.appcompat.widget.PopupMenu
import androidx.core.internal.view.SupportMenuItem
import androidx.core.view.ActionProvider
import callbacks.MenuActionCallback
import com.google.gson.JsonElement
import com.google.gson.internal.`$Gson$Preconditions`
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.MalformedJsonException
import app.leaderboard.DispatchConsumer
import reflection.ReflectionUtils
import app.selvevik.SelveVikUtils
import tasks.TimedTask
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.HashMap
import java.util.NoSuchElementException
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.suspendCancellableCoroutine

object TypeUtils {

    /**
     * Shared zero-length array passed as the lower bounds of rebuilt upper-bounded wildcards;
     * WildcardTypeImpl reads an empty lower-bound array as "? extends".
     */
    val emptyTypes: Array<Type?> = kotlin.arrayOfNulls<Type>(0)

    /**
     * Suspends until the producer's channel is closed and then runs b; because b runs in finally,
     * it also runs when the waiting coroutine is cancelled.
     */
    suspend fun awaitClose(p: ProducerScope<*>, b: () -> Unit) {
        val dispatcher = currentCoroutineContext()
        // The caller must be running in the producer's own coroutine, whose Job is the scope
        // itself; otherwise an IllegalStateException is thrown before any suspension.
        check(dispatcher[Job] === p) {
            "awaitClose() can only be invoked from the producer context"
        }
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                p.invokeOnClose { cont.resume(Unit) }
            }
        } finally {
            b.invoke()
        }

    }

    /**
     * Runs the undelivered-element handler l and folds a failure into the accumulated exception e,
     * so several elements can be handled and one exception returned at the end. With e null, a
     * throwing handler yields a new wrapping exception; a second failure t2 is then added as
     * suppressed to that exception. Success returns e unchanged.
     */
    fun callUndeliveredHandler(
        l: (Any?) -> Unit,
        element: Any?,
        e: UndeliveredElementException?
    ): UndeliveredElementException? {
        return try {
            l(element)
            e
        } catch (t: Throwable) {
            if (e == null || e.cause === t) {
                UndeliveredElementException("Exception in undelivered element handler for $element", t)
            } else {
                e.addSuppressed(t)
                e
            }
        }
    }

    /**
     * Replaces a reflective type with the equivalent built by $Gson$Types; an array Class such as
     * String[] becomes a generic array type of String, while plain classes, type variables and
     * unknown kinds are returned as they are. Type arguments and bounds are passed through without
     * being canonicalized themselves.
     */
    fun canonicalize(type: Type?): Type? {
        return when (type) {
            is Class<*> -> {
                if (type.isArray) GenericArrayTypeImpl(canonicalize(type.componentType)) else type
            }
            is ParameterizedType -> {
                ParameterizedTypeImpl(type.ownerType, type.rawType, type.actualTypeArguments)
            }
            is GenericArrayType -> {
                GenericArrayTypeImpl(type.genericComponentType)
            }
            is WildcardType -> {
                WildcardTypeImpl(type.upperBounds, type.lowerBounds)
            }
            else -> type
        }
    }

    fun checkNotPrimitive(type: Type?) {
        // Fails through checkArgument with IllegalArgumentException only for primitive classes
        // such as int; reference classes and all non-Class types pass.
        `$Gson$Preconditions`.checkArgument(type !is Class<*> || !(type as Class<*>).isPrimitive)
    }

    fun checkRadix(radix: Int) {
        // Accepts the radices that Character digit conversion supports, 2 through 36; 16 passes,
        // while 1 or 37 throws.
        if (radix !in 2..36) {
            throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
        }
    }

    /**
     * Runs c on the calling thread and reports wall-clock time to a DispatchConsumer built with
     * 21, as a message such as "load (12ms)"; if c.run() throws, the exception propagates and
     * nothing is reported.
     */
    @JvmStatic
    fun measureTime(s: String, c: TimedTask) {
        val f = DispatchConsumer(21)
        val start = System.currentTimeMillis()
        c.run()
        f.accept("$s (" + (System.currentTimeMillis() - start) + "ms)")
    }

    /**
     * Compares types by structure rather than by implementation class, so a JDK ParameterizedType
     * can equal one built by $Gson$Types. Arguments and bounds use element equals, generic arrays
     * recurse on their components, and type variables match on declaring element and name. Two
     * nulls are equal by identity; a null against a non-null type is false.
     */
    fun typesEqual(a: Type?, b: Type?): Boolean {
        if (a === b) return true

        return if (a is Class<*>) {
            a == b
        } else if (a is ParameterizedType) {
            if (b !is ParameterizedType) return false
            Objects.equals(a.ownerType, b.ownerType)
                    && a.rawType == b.rawType
                    && a.actualTypeArguments.contentEquals(b.actualTypeArguments)
        } else if (a is GenericArrayType) {
            if (b !is GenericArrayType) return false
            typesEqual(a.genericComponentType, b.genericComponentType)
        } else if (a is WildcardType) {
            if (b !is WildcardType) return false
            a.upperBounds.contentEquals(b.upperBounds)
                    && a.lowerBounds.contentEquals(b.lowerBounds)
        } else if (a is TypeVariable<*>) {
            if (b !is TypeVariable<*>) return false
            a.genericDeclaration === b.genericDeclaration && a.name == b.name
        } else {
            false
        }
    }

    /**
     * Returns the generic form under which contextRawType inherits supertype. With class StrBox
     * extends Box<String>, asking for Box from StrBox skips the interface search, finds Box as the
     * direct superclass, and returns Box<String>.
     */
    fun getSupertype(context: Type?, contextRawType: Class<*>, supertype: Class<*>): Type? {
        if (supertype === contextRawType) {
            return context
        }
        // The interfaces and genericInterfaces arrays share indexes, so i picks the generic form
        // of the same interface; the first interface that is or extends supertype wins.
        if (supertype.isInterface) {
            val interfaces = contextRawType.interfaces
            var i = 0
            val length = interfaces.size
            while (i < length) {
                val c = interfaces[i]
                if (c === supertype) {
                    return contextRawType.genericInterfaces[i]
                }
                if (supertype.isAssignableFrom(c)) {
                    return getSupertype(
                        contextRawType.genericInterfaces[i], interfaces[i], supertype
                    )
                }
                i++
            }
        }
        // Interfaces have no superclass chain, so only classes climb toward Object here.
        if (!contextRawType.isInterface) {
            var c: Class<*> = contextRawType
            while (c !== Any::class.java) {
                val rawSupertype = c.superclass
                if (rawSupertype === supertype) {
                    return c.genericSuperclass
                }
                if (supertype.isAssignableFrom(rawSupertype)) {
                    return getSupertype(c.genericSuperclass, rawSupertype, supertype)
                }
                c = rawSupertype
            }
        }
        // No inheritance path was found, so the raw supertype is returned with no type arguments.
        return supertype
    }


    /**
     * Erases a type to a Class. A generic array allocates a zero-length array of the erased
     * component to get its class, e.g. List<String>[] gives List[]. Type variables erase to
     * Object, and wildcards erase to their first upper bound, which is Object for "? super X".
     * Null or unknown Type kinds throw IllegalArgumentException.
     */
    fun getRawClass(type: Type?): Class<*> {
        return when (type) {
            is Class<*> -> {
                type
            }
            is ParameterizedType -> {
                val rawType = type.rawType
                `$Gson$Preconditions`.checkArgument(rawType is Class<*>)
                rawType as Class<*>
            }
            is GenericArrayType -> {
                val componentType = type.genericComponentType
                java.lang.reflect.Array.newInstance(getRawClass(componentType), 0).javaClass
            }
            is TypeVariable<*> -> {
                Any::class.java
            }
            is WildcardType -> {
                // Use the raw class of the first upper bound.
                getRawClass(type.upperBounds[0])
            }
            else -> {
                val className = if (type == null) "null" else type.javaClass.name
                throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type $className")
            }
        }
    }

    /** Sets the item's menu field `mIsClosing` via reflection to the inverse of [isClosing]. */
    @JvmStatic
    fun setMenuIsClosing(item: MenuItem, isClosing: Boolean) {
        // A null menu, or a field lookup that returns null, leaves nothing changed; exceptions
        // from the reflective set go to SelveVikUtils.handleException and are not rethrown.
        val menu = MenuAccessor.getMenu(item)
        try {
            menu?.let { ReflectionUtils.findField(it.javaClass, "mIsClosing") }?.set(menu, !isClosing)
        } catch (e: Exception) {
            SelveVikUtils.handleException(e)
        }
    }

    /**
     * MenuBuilder exposes the setter directly; any other non-null Menu gets the method found by
     * ReflectionUtils.findMethod invoked with true, and failures are handed to
     * SelveVikUtils.handleException rather than thrown.
     */
    @JvmStatic
    fun setOptionalIconsVisible(menu: Menu?) {
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
            return
        }
        try {
            menu?.let { ReflectionUtils.findMethod(it.javaClass) }?.invoke(menu, true)
        } catch (e: Exception) {
            SelveVikUtils.handleException(e)
        }
    }

    /**
     * Reads the next JSON value as a tree. The peek() distinguishes input with no content, which
     * yields JsonNull, from a document cut short after it began, which becomes
     * JsonSyntaxException. EOFException and MalformedJsonException are IOException subclasses, so
     * they are caught before the general IOException that maps to JsonIOException.
     */
    fun readJsonElement(reader: JsonReader): JsonElement {
        // An empty document reads as JsonNull.
        var isEmpty = true
        try {
            reader.peek()
            isEmpty = false
            return TypeAdapters.JSON_ELEMENT.read(reader)
        } catch (e: EOFException) {
            if (isEmpty) {
                return JsonNull.INSTANCE
            }
            throw JsonSyntaxException(e)
        } catch (e: MalformedJsonException) {
            throw JsonSyntaxException(e)
        } catch (e: IOException) {
            throw JsonIOException(e)
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }
    }

   /**
    * Substitutes type variables in toResolve with the arguments that typeToResolve, whose raw
    * class is contextRawType, supplies. A variable may map to another variable, so the loop keeps
    * substituting until the result stops changing, then rebuilds arrays, parameterized types and
    * wildcards from their resolved parts. Resolving T of Box<T> against StrBox yields String. The
    * map must be non-null and is shared by all recursive calls.
    */
   fun resolveTypeVariable(
        typeToResolve: Type?,
        contextRawType: Class<*>,
        toResolve: Type?,
        resolved: HashMap<TypeVariable<*>, Type?>?
    ): Type? {
        var toResolve = toResolve
        var resolving: TypeVariable<*>? = null
        while (true) {
            if (toResolve is TypeVariable<*>) {
                val typeVariable = toResolve
                // Void.TYPE marks a variable whose resolution is still in progress, so meeting it
                // again returns the variable itself instead of recursing without end.
                val previouslyResolved: Type? = resolved!![typeVariable]
                if (previouslyResolved != null) {
                    // Void marks a variable that is still being resolved
                    return if (previouslyResolved === Void.TYPE) toResolve else previouslyResolved
                }

                // First time we've seen this variable.  Add it to the map and set the currently resolving type variable
                resolved[typeVariable] = Void.TYPE
                // Only the first variable of a substitution chain gets its final result stored at
                // the end.
                if (resolving == null) {
                    resolving = typeVariable
                }

                // Look the variable up in the type arguments of its declaring class
                val declaration = typeVariable.genericDeclaration
                // Variables declared by methods or constructors have no class whose arguments
                // could supply them, so they stay unresolved.
                val rawDeclaration = if (declaration is Class<*>) declaration else null
                var resolvedArgument: Type? = typeVariable
                if (rawDeclaration != null) {
                    // When the context reaches the declaring class only in raw form,
                    // declaredByType is not parameterized and the variable remains as it is.
                    val declaredByType = getSupertype(typeToResolve, contextRawType, rawDeclaration)
                    if (declaredByType is ParameterizedType) {
                        val typeParameters = rawDeclaration.typeParameters
                        var index = 0
                        while (index < typeParameters.size && typeVariable != typeParameters[index]) {
                            index++
                        }
                        // The declaring class must list the variable among its parameters;
                        // otherwise NoSuchElementException is thrown.
                        if (index == typeParameters.size) {
                            throw NoSuchElementException()
                        }
                        resolvedArgument = declaredByType.actualTypeArguments[index]
                    }
                }
                toResolve = resolvedArgument
                // A changed result may itself be a variable or a compound type, so the loop runs
                // again; an unchanged variable ends resolution here.
                if (toResolve !== typeVariable) {
                    continue
                }
                break
            }
            var componentType: Type
            if (toResolve is Class<*> && toResolve.isArray) {
                componentType = toResolve.componentType
                val newComponentType = resolveTypeVariable(
                    typeToResolve, contextRawType, componentType, resolved
                )
                // A new array type is built only when the component changed; otherwise the
                // original object is returned, so an unchanged input comes back as the same
                // instance.
                toResolve = if (Objects.equals(componentType, newComponentType)) toResolve else GenericArrayTypeImpl(
                    newComponentType
                )
                break
            }
            if (toResolve is GenericArrayType) {
                componentType = toResolve.genericComponentType
                val newComponentType = resolveTypeVariable(
                    typeToResolve, contextRawType, componentType, resolved
                )
                toResolve = if (Objects.equals(componentType, newComponentType)) toResolve else GenericArrayTypeImpl(
                    newComponentType
                )
                break
            }
            var changed: Boolean
            // The owner and each argument are resolved recursively; the argument array is cloned
            // before its first write unless the owner already changed. For Map<K, V> where only K
            // resolves to String, the result is Map<String, V>.
            if (toResolve is ParameterizedType) {
                val original = toResolve
                val ownerType = original.ownerType
                val newOwnerType = resolveTypeVariable(
                    typeToResolve, contextRawType, ownerType, resolved
                )
                changed = !Objects.equals(newOwnerType, ownerType)
                var args: Array<Type?> = original.actualTypeArguments
                var t = 0
                val length = args.size
                while (t < length) {
                    val resolvedTypeArgument = resolveTypeVariable(
                        typeToResolve, contextRawType, args[t], resolved
                    )
                    if (!Objects.equals(resolvedTypeArgument, args[t])) {
                        if (!changed) {
                            args = args.clone()
                            changed = true
                        }
                        args[t] = resolvedTypeArgument
                    }
                    t++
                }
                toResolve = if (changed) ParameterizedTypeImpl(
                    newOwnerType, original.rawType, args
                ) else original
                break
            }
            // A single lower bound is resolved and rebuilt as "? super X"; otherwise a single
            // upper bound is rebuilt as "? extends X". A bound that resolves to a wildcard
            // contributes its own bounds, so nested wildcards flatten. An identical bound keeps
            // the original wildcard.
            if (toResolve is WildcardType) {
                val original = toResolve
                val originalLowerBound = original.lowerBounds
                val originalUpperBound = original.upperBounds
                if (originalLowerBound.size == 1) {
                    val lowerBound = resolveTypeVariable(
                        typeToResolve, contextRawType, originalLowerBound[0], resolved
                    )
                    if (lowerBound !== originalLowerBound[0]) {
                        if (lowerBound !is WildcardType) {
                            toResolve =
                                WildcardTypeImpl(arrayOf<Type?>(Any::class.java), arrayOf<Type?>(lowerBound))
                            break
                        } else {
                            toResolve = WildcardTypeImpl(
                                arrayOf<Type?>(Any::class.java),
                                (lowerBound as WildcardType).lowerBounds
                            )
                            break
                        }
                    }
                } else if (originalUpperBound.size == 1) {
                    val upperBound = resolveTypeVariable(
                        typeToResolve, contextRawType, originalUpperBound[0], resolved
                    )
                    if (upperBound !== originalUpperBound[0]) {
                        if (upperBound !is WildcardType) {
                            toResolve = WildcardTypeImpl(
                                arrayOf<Type?>(upperBound), emptyTypes
                            )
                            break
                        } else {
                            toResolve = WildcardTypeImpl(
                                (upperBound as WildcardType).upperBounds, emptyTypes
                            )
                            break
                        }
                    }
                }
            }
            // Plain classes, unresolved variables and unchanged wildcards leave the loop as they
            // are.
            break
        }

        // Record the resolution of the originally resolving type variable, if any
        if (resolving != null) {
            // Replaces the Void.TYPE marker of the first variable with its final result so later
            // lookups reuse it.
            resolved!![resolving] = toResolve
        }
        return toResolve
    }

    /** Makes icons appear next to the items of a popup menu. */
    @JvmStatic
    fun forceShowMenuIcons(popup: PopupMenu) {
        // setOptionalIconsVisible handles its own failures, so the popup's force-show flag is
        // still set afterwards.
        setOptionalIconsVisible(popup.menu)
        popup.setForceShowIcon(true)
    }

    /**
     * Returns a MenuActionProvider for item, reusing the attached one only when it is bound to the
     * very same SwitchFunction instance and otherwise creating and attaching a new one. A null
     * item returns null. For items that are not SupportMenuItem, a warning is logged and a fresh,
     * unattached provider is returned on every call.
     */
    @JvmStatic
    fun update(
        context: Context, item: MenuItem?, menu: SwitchFunction?, callback: MenuActionCallback?
    ): MenuActionProvider? {
        if (item == null) {
            return null
        }
        val actionProvider: ActionProvider? = if (item is SupportMenuItem) {
            item.supportActionProvider
        } else {
            Log.w("MenuItemCompat", "getActionProvider: item does not implement SupportMenuItem; returning null")
            null
        }
        if (actionProvider is MenuActionProvider && actionProvider.menu === menu) {
            return actionProvider
        }
        val created = MenuActionProvider(context, menu, callback)
        if (item is SupportMenuItem) {
            item.setSupportActionProvider(created)
        } else {
            Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring")
        }
        return created
    }

    /**
     * Despite the Impl names, these factories delegate to the $Gson$Types builders.
     */
    private fun GenericArrayTypeImpl(componentType: Type?): Type = `$Gson$Types`.arrayOf(componentType)

    private fun ParameterizedTypeImpl(ownerType: Type?, rawType: Type?, typeArguments: Array<out Type?>): Type =
        `$Gson$Types`.newParameterizedTypeWithOwner(ownerType, rawType, *typeArguments)

    /**
     * Only the first bound is used: non-empty lower bounds give "? super lowerBounds[0]",
     * otherwise "? extends upperBounds[0]", which then needs at least one upper bound.
     */
    private fun WildcardTypeImpl(upperBounds: Array<out Type?>, lowerBounds: Array<out Type?>): Type =
        if (lowerBounds.isNotEmpty()) `$Gson$Types`.supertypeOf(lowerBounds[0])
        else `$Gson$Types`.subtypeOf(upperBounds[0])

    /**
     * Classes give their binary name, such as Outer$Inner for a nested class; other types use
     * their own toString().
     */
    fun getTypeName(type: Type): String {
        return if (type is Class<*>) type.name else type.toString()
    }

}
