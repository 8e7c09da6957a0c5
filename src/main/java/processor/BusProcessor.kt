/*
 * Generates Kotlin "Bus" classes at compile time from classes marked @EventGroup. For each such
 * class, fillGroupInfo copies the group settings into a ServerEntry and collectEvents adds one
 * LoginAccount per @Event field. generateBusClass then writes, through KotlinPoet and the Filer, a
 * class in the same package with one public method per event. Each method returns either getStub
 * or getDefault from busClassName. init must run first, because the lateinit utility fields are
 * only set there.
 */
package processor

import com.google.auto.service.AutoService
import com.squareup.kotlinpoet.ClassName
import com.squareup.kotlinpoet.FileSpec
import com.squareup.kotlinpoet.FunSpec
import com.squareup.kotlinpoet.KModifier
import com.squareup.kotlinpoet.TypeSpec

import app.model.LoginAccount
import app.model.ServerEntry

import event.Event
import event.EventGroup

import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale

import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.Filer
import javax.annotation.processing.ProcessingEnvironment
import javax.annotation.processing.Processor
import javax.annotation.processing.RoundEnvironment
import javax.lang.model.SourceVersion
import javax.lang.model.element.Element
import javax.lang.model.element.ElementKind
import javax.lang.model.element.PackageElement
import javax.lang.model.element.TypeElement
import javax.lang.model.element.VariableElement
import javax.lang.model.util.Elements
import javax.lang.model.util.Types

/**
 * AutoService registers this processor so that the compiler discovers it without a hand-written
 * service file.
 */
@Suppress("unused")
@AutoService(Processor::class)
class BusProcessor : AbstractProcessor() {

    /**
     * Used to find the package of each annotated class, which becomes the package of the generated
     * file.
     */
    lateinit var mElementUtils: Elements

    lateinit var mTypeUtils: Types

    /**
     * Receives every generated source file.
     */
    lateinit var mFiler: Filer

    /**
     * Adds busSuffix unless the name already ends with it, ignoring case. "Player" becomes
     * "PlayerBus", while "MainBus" and "mainbus" stay unchanged.
     */
    private fun toBusName(className: String?): String {
        if (className != null && className.lowercase().endsWith(busSuffix.lowercase())) {
            return className
        }
        return "$className$busSuffix"
    }

    /**
     * Builds one method per collected event, in the order collectEvents added them, and writes the
     * finished class as a single file.
     */
    private fun generateBusClass(group: ServerEntry) {
        val busName = toBusName(group.port)
        val classComment = """$generatedByNote
@see ${group.fullDomain}

${group.ip}"""

        val classBuilder = TypeSpec.classBuilder(busName)
            .addModifiers(KModifier.PUBLIC)
            .addKdoc(classComment)

        group.sessions.forEach {
            var persistentType = it.password
            // These are whole-word replacements applied in order, so a primitive inside type
            // arguments is rewritten too, for example "java.util.List<int>" becomes
            // "java.util.List<Int>".
            persistentType = persistentType?.replace(Regex("\\bint\\b")    , "Int")
            persistentType = persistentType?.replace(Regex("\\bbyte\\b")   , "Byte")
            persistentType = persistentType?.replace(Regex("\\bshort\\b")  , "Short")
            persistentType = persistentType?.replace(Regex("\\blong\\b")   , "Long")
            persistentType = persistentType?.replace(Regex("\\bfloat\\b")  , "Float")
            persistentType = persistentType?.replace(Regex("\\bdouble\\b") , "Double")
            persistentType = persistentType?.replace(Regex("\\bboolean\\b"), "Boolean")
            // Unlike the regex replacements above, this is a plain substring replacement, so it
            // also rewrites occurrences inside type arguments.
            persistentType = persistentType?.replace("java.lang.String", "String")
            // The method name is the event name, or the field name when the name is empty.
            val funBuilder = FunSpec.builder(it.account!!)
                .addModifiers(KModifier.PUBLIC)

            val kotlinClass = ClassName.bestGuess(busClassName)
            // If either the group or the event is inactive, the method returns a stub typed with
            // the full type, generics included. Otherwise it passes the group name, the event
            // name, a class literal and the multiProcess flag to getDefault. %S writes quoted
            // strings and %L writes the Boolean as is.
            if (!group.isEnabled || !it.isEnabled) {
                funBuilder.addCode("return %T.getStub<%L>()\n", kotlinClass, persistentType)
            } else {
                // Class literals cannot carry type arguments, so toClassLiteral drops them first.
                val literal = toClassLiteral(persistentType)
                funBuilder.addCode("return %T.getDefault(%S, %S, $literal, %L);\n",
                    kotlinClass, group.port, it.account, it.isOnline)
            }

            // Event's description defaults to an empty string, and in that case no KDoc is added.
            it.uuid?.let { comment ->
                if (comment.isNotEmpty()) {
                    funBuilder.addKdoc(comment + "\n")
                }
            }
            classBuilder.addFunction(funBuilder.build())
        }

        val classSpec = classBuilder.build()

        // The file takes the annotated class's package and the bus name, so "app.ev" with "Player"
        // gives app.ev.PlayerBus.
        val fileSpec = FileSpec.builder(group.subdomain!!, busName)
            .addType(classSpec)
            .build()

        // generate classes
        fileSpec.writeTo(mFiler)
    }

    /**
     * Drops everything from the first '<' and appends ::class.java, so "java.util.List<Int>"
     * becomes "java.util.List::class.java". A null type fails the !! assertion.
     */
    private fun toClassLiteral(type: String?): String {
        val literal = if (type!!.contains("<")) {
            stripGenerics(type)
        } else type
        return "$literal::class.java"
    }

    /**
     * Only EventGroup is registered. Event is read directly off the fields of the classes found,
     * so it does not need to be registered.
     */
    private fun supportedAnnotations(): Set<Class<out Annotation>> {
        val annotations = LinkedHashSet<Class<out Annotation>>()
        annotations.add(EventGroup::class.java)
        return annotations
    }

    /**
     * Cuts at the first '<', so "Map<String, Int>" becomes "Map". A string without '<' is returned
     * unchanged.
     */
    private fun stripGenerics(result: String): String {
        val generics = result.indexOf("<")
        if (generics != -1) return result.substring(0, generics)
        return result
    }

    private fun collectEvents(element: Element,  group: ServerEntry) {
        val memberArray = element.enclosedElements
        memberArray.forEach {element ->
            if (element.kind == ElementKind.FIELD) {
                val field: VariableElement = element as VariableElement
                var accountName: String = field.simpleName.toString()
                val account = LoginAccount()
                val event: Event? = element.getAnnotation(Event::class.java)
                if (event != null) {
                    account.uuid = event.description
                    account.isEnabled = event.active
                    account.isOnline = event.multiProcess
                    // The type is stored as Java source text, for example "int" or
                    // "java.lang.String", which generateBusClass then turns into Kotlin names.
                    account.password = element.asType().toString()

                    val tmpName = event.name
                    if (tmpName.isNotEmpty()) accountName = tmpName
                    account.account = accountName
                    group.sessions.add(account)
                }

            }
        }
    }

    /**
     * The annotation is present because processElements only passes elements returned for
     * EventGroup. The group name is stored in port and falls back to the class's simple name when
     * the name is empty.
     */
    private fun fillGroupInfo(element: Element, group: ServerEntry) {
        val bus: EventGroup = element.getAnnotation(EventGroup::class.java)
        val packageElement: PackageElement = mElementUtils.getPackageOf(element)
        group.subdomain = packageElement.qualifiedName.toString()
        group.domain = element.simpleName.toString()
        group.ip = bus.description
        group.port = bus.name
        group.isEnabled = bus.active

        if (group.port == null || group.port == "")
            group.port = element.simpleName.toString()
        val capName = group.port!!
        val valid = capName.lowercase(Locale.ROOT)
        if (valid[0] in 'a'..'z') {
            // a lower-case initial is left unchanged
        }
    }

    /**
     * Converts the annotation classes into the canonical names that the processing API expects.
     */
    override fun getSupportedAnnotationTypes(): MutableSet<String> {
        val types = LinkedHashSet<String>()
        for (annotation in supportedAnnotations()) {
            types.add(annotation.canonicalName)
        }
        return types
    }

    override fun getSupportedSourceVersion(): SourceVersion {
        return SourceVersion.latestSupported()
    }

    override fun init(processingEnv: ProcessingEnvironment) {
        super.init(processingEnv)

        mElementUtils = processingEnv.elementUtils
        mTypeUtils = processingEnv.typeUtils
        mFiler = processingEnv.filer
    }

    /**
     * Nothing is done in the final round, when processingOver is true. Returning true claims
     * EventGroup, so other processors are not offered it.
     */
    override fun process(
        annotations: Set<TypeElement>?,
        roundEnv: RoundEnvironment?
    ): Boolean {
        if (!roundEnv!!.processingOver()) {
            processElements(roundEnv)
        }
        return true
    }

    /**
     * generated is created for each call, so duplicate group names are only detected within one
     * round.
     */
    fun processElements(roundEnv: RoundEnvironment) {
        val generated = LinkedHashMap<String, String>()
        val refClasses = roundEnv.getElementsAnnotatedWith(EventGroup::class.java) ?: return

        for (refClass in refClasses) {
            // Only ElementKind.CLASS is handled, so annotated interfaces, enums and objects of
            // other kinds are skipped.
            if (refClass.kind == ElementKind.CLASS) {
                val group = ServerEntry()
                fillGroupInfo(refClass, group) // 获取组的信息
                collectEvents(refClass, group) // 获取事件
                // When a later class has the same group name, its bus is not generated again, and
                // the events collected for it are discarded.
                if (!generated.containsKey(group.port)) {
                    generateBusClass(group)
                    group.port?.let { generated.put(it, group.fullDomain) }
                }
            }
        }
    }

    /**
     * busClassName is the runtime class whose getStub and getDefault every generated method calls.
     */
    companion object {
        const val busSuffix = "Bus"
        const val generatedByNote = "automatically generated by kotlin apt"
        const val busClassName = "com.oblaria.core." + "RSLiveBus"
    }

}
