/*
 * STAND-IN: the app's GraphQL backend, which can't be had here. A small server
 * on a loopback port: it runs the app's operations (the *Query.kt and *Mutation.kt documents, as
 * Apollo 3 posts them) with graphql-java against stubs/server/schema.graphqls, over the data in
 * stubs/server/seed.json, and serves the book files that the data names. Users, sessions, library
 * entries and read marks live in memory; reset codes go to an outbox that tests read, and each mail
 * sent is printed on the console, as a mail catcher shows it.
 * The app points at it with -Dkitupapp.server.url=<the URL that start() returns>.
 */
package net.jalmelin.kitupapp.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.Scalars
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.TypeRuntimeWiring.newTypeWiring
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Executors

class StubBackend(dataDir: File = defaultDataDir()) {

    /** An e-mail that the server "sent"; a reset mail carries its code. */
    data class Mail(val to: String, val subject: String, val body: String, val code: String)

    /** The mails sent so far, oldest first. */
    val outbox: MutableList<Mail> = Collections.synchronizedList(mutableListOf())

    private val seed = Gson.fromJson(File(dataDir, "seed.json").readText(), Seed::class.java)
    private val users = LinkedHashMap<String, User>().apply { seed.users.forEach { put(it.id, it) } }
    private val sessions = HashMap<String, String>()
    private val resetCodes = HashMap<String, String>()
    private val library = HashMap<String, LinkedHashSet<String>>()
    private val read = HashMap<String, LinkedHashSet<String>>()
    private val deletions = mutableListOf<Pair<String, String>>()
    private val books = seed.books.associateBy { it.id }
    private val files = HashMap<String, String>()
    private val graphQL: GraphQL
    private var server: HttpServer? = null
    private var nextId = 1

    init {
        users.values.forEach { user ->
            library[user.id] = LinkedHashSet(user.library.orEmpty())
            read[user.id] = LinkedHashSet(user.read.orEmpty())
        }
        seed.books.forEach { book ->
            listOfNotNull(book.image, book.audio, book.epub, book.pdf).forEach { byLanguage ->
                byLanguage.forEach { (language, path) -> files[path] = book.name[language] ?: book.id }
            }
        }
        (seed.categories.mapNotNull { it.image } + seed.outlines.map { it.image } + seed.questions.mapNotNull { it.image } +
            seed.questions.flatMap { q -> q.answers.mapNotNull { it.icon } }).forEach { files[it] = it.substringAfterLast('/') }
        graphQL = GraphQL.newGraphQL(
            SchemaGenerator().makeExecutableSchema(SchemaParser().parse(File(dataDir, "schema.graphqls")), wiring()),
        ).build()
    }

    /** Starts serving on 127.0.0.1 at [port] (0 picks a free one); returns the GraphQL URL. */
    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/graphql") { exchange -> try { serveGraphQL(exchange) } finally { exchange.close() } }
        http.createContext("/files/") { exchange -> try { serveFile(exchange) } finally { exchange.close() } }
        http.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        http.start()
        server = http
        return "${baseUrl()}/graphql"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun baseUrl(): String = server!!.address.let { "http://${it.address.hostAddress}:${it.port}" }

    // ---- HTTP

    private fun serveGraphQL(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return exchange.reply(405, "text/plain", "POST only".toByteArray())
        val body = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
        @Suppress("UNCHECKED_CAST")
        val variables = body.get("variables")?.takeIf { it.isJsonObject }
            ?.let { Gson.fromJson(it, Map::class.java) as Map<String, Any?> }.orEmpty()
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim().orEmpty()
        val result = synchronized(this) {
            val call = Call(sessions[token]?.let { users[it] }, exchange.requestHeaders.getFirst("Language") ?: "tr", baseUrl())
            graphQL.execute(
                ExecutionInput.newExecutionInput()
                    .query(body.get("query").asString)
                    .operationName(body.get("operationName")?.takeIf { it.isJsonPrimitive }?.asString)
                    .variables(variables)
                    .graphQLContext(mapOf(CALL to call))
                    .build(),
            ).toSpecification()
        }
        exchange.reply(200, "application/json", Gson.toJson(result).toByteArray())
    }

    private fun serveFile(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val title = synchronized(this) { files[path] } ?: return exchange.reply(404, "text/plain", "Not found".toByteArray())
        when (path.substringAfterLast('.')) {
            "png" -> exchange.reply(200, "image/png", PlaceholderFiles.png(path))
            "mp3" -> exchange.reply(200, "audio/mpeg", PlaceholderFiles.mp3())
            "epub" -> exchange.reply(200, "application/epub+zip", PlaceholderFiles.epub(title))
            else -> exchange.reply(200, "application/pdf", PlaceholderFiles.pdf(title))
        }
    }

    private fun HttpExchange.reply(status: Int, type: String, bytes: ByteArray) {
        responseHeaders.add("Content-Type", type)
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.write(bytes)
    }

    // ---- GraphQL wiring

    private class Call(val user: User?, val language: String, val base: String)

    private val DataFetchingEnvironment.call: Call get() = graphQlContext.get<Call>(CALL)!!

    private fun DataFetchingEnvironment.user(): User = call.user ?: error("Not authenticated")

    private fun wiring(): RuntimeWiring = RuntimeWiring.newRuntimeWiring()
        .scalar(GraphQLScalarType.newScalar(Scalars.GraphQLString).name("JSON").description("A localized string").build())
        .scalar(GraphQLScalarType.newScalar(Scalars.GraphQLString).name("DateTimeISO").description("ISO-8601").build())
        .type(newTypeWiring("Query").dataFetchers(queries()))
        .type(newTypeWiring("Mutation").dataFetchers(mutations()))
        .type(newTypeWiring("Book").defaultDataFetcher(DataFetcher<Any?> { env -> bookField(env, env.getSource<Book>()!!) }))
        .type(newTypeWiring("Category").defaultDataFetcher(DataFetcher<Any?> { env -> named(env, env.getSource<Named>()!!) }))
        .type(newTypeWiring("Location").defaultDataFetcher(DataFetcher<Any?> { env -> named(env, env.getSource<Named>()!!) }))
        .type(newTypeWiring("Tag").defaultDataFetcher(DataFetcher<Any?> { env -> named(env, env.getSource<Named>()!!) }))
        .type(newTypeWiring("Outline").defaultDataFetcher(DataFetcher<Any?> { env ->
            val outline = env.getSource<Outline>()!!
            when (env.field.name) {
                "id" -> outline.id
                "translatedTitle" -> outline.title.pick(env)
                "translatedDescription" -> outline.description.pick(env)
                else -> env.url(outline.image)
            }
        }))
        .type(newTypeWiring("Question").defaultDataFetcher(DataFetcher<Any?> { env ->
            val question = env.getSource<Question>()!!
            when (env.field.name) {
                "id" -> question.id
                "answers" -> question.answers.sortedBy { it.order }
                "maxSelection" -> question.maxSelection
                "order" -> question.order
                "translatedTitle" -> question.title.pick(env)
                "translatedImage" -> env.url(question.image)
                "hasMandatory" -> question.hasMandatory
                else -> question.rule
            }
        }))
        .type(newTypeWiring("Answer").defaultDataFetcher(DataFetcher<Any?> { env ->
            val answer = env.getSource<Answer>()!!
            when (env.field.name) {
                "id" -> answer.id
                "icon" -> answer.icon?.let { mapOf("s3Url" to env.url(it)) }
                "title" -> answer.title
                "translatedTitle" -> answer.translatedTitle.pick(env)
                else -> answer.order
            }
        }))
        .build()

    private fun queries(): Map<String, DataFetcher<*>> = mapOf(
        "getHomePageBooks" to DataFetcher<Any?> {
            mapOf(
                "categories" to seed.categories.map { c -> mapOf("category" to c, "books" to seed.books.filter { c.id in it.categories }) },
                "locations" to seed.locations.map { l -> mapOf("location" to l, "books" to seed.books.filter { l.id in it.locations }) },
                "outlines" to seed.outlines,
                "freeBooks" to seed.books.filter { it.isFree },
            )
        },
        "getBookList" to DataFetcher<Any?> { env ->
            val filter = env.getArgument<Map<String, Any?>>("filter").orEmpty()
            var list: List<Book> = seed.books
            (filter["categoryId"] as String?)?.let { id -> list = list.filter { id in it.categories } }
            (filter["locationId"] as String?)?.let { id -> list = list.filter { id in it.locations } }
            (filter["tagId"] as String?)?.let { id -> list = list.filter { id in it.tags } }
            (filter["outlineId"] as String?)?.let { id ->
                val order = seed.outlines.find { it.id == id }?.books.orEmpty()
                list = list.filter { it.id in order }.sortedBy { order.indexOf(it.id) }
            }
            (filter["isRead"] as Boolean?)?.let { flag -> val marks = read[env.user().id]!!; list = list.filter { (it.id in marks) == flag } }
            (filter["search"] as String?)?.let { text -> list = list.filter { matches(it, text, env) } }
            env.getArgument<Map<String, Any?>>("sort")?.get("title")?.let { order ->
                list = list.sortedBy { it.name.pick(env).orEmpty() }.let { if (order == "desc") it.reversed() else it }
            }
            page(list, env)
        },
        "getBook" to DataFetcher<Any?> { env -> books[env.getArgument<String>("id")] },
        "getFavoriteBooks" to DataFetcher<Any?> { env ->
            val entries = library[env.user().id]!!
            val search = env.getArgument<Map<String, Any?>>("filter")?.get("search") as String?
            val favorites = entries.map { books.getValue(it) }.filter { search == null || matches(it, search, env) }
            mapOf(
                "favoriteBooks" to page(favorites, env),
                "suggestedBooks" to seed.books.filter { it.id !in entries }.take(SUGGESTED),
            )
        },
        "searchBooks" to DataFetcher<Any?> { env ->
            val text = env.getArgument<String>("search")?.trim().orEmpty()
            if (text.isEmpty()) emptyList() else seed.books.filter { matches(it, text, env) }
        },
        "getQuestionList" to DataFetcher<Any?> { seed.questions.sortedBy { it.order } },
        "loggedInUser" to DataFetcher<Any?> { env ->
            val user = env.user()
            mapOf(
                "id" to user.id, "email" to user.email, "isPremium" to false, "startDate" to user.startDate,
                "expiryDate" to user.expiryDate, "subscriptionPlatform" to user.subscriptionPlatform,
            )
        },
    )

    private fun mutations(): Map<String, DataFetcher<*>> = mapOf(
        "authenticateUser" to DataFetcher<Any?> { env ->
            val user = findByEmail(env.getArgument("email")!!)
            if (user == null || user.password != env.getArgument<String>("password")) error("Invalid e-mail or password")
            mapOf("id" to user.id, "token" to newSession(user))
        },
        "signupUser" to DataFetcher<Any?> { env ->
            val email = env.getArgument<String>("email")!!.trim()
            if (findByEmail(email) != null) error("This e-mail is already registered")
            val user = newUser(email, env.getArgument("password")!!, env.getArgument("registerLanguage"), null)
            mapOf("id" to user.id, "token" to newSession(user))
        },
        "facebookAuthenticateUser" to DataFetcher<Any?> { env ->
            val account = seed.facebookAccounts.find { it.token == env.getArgument<String>("facebookToken") }
                ?: error("Invalid Facebook token")
            val found = users.values.find { it.facebookId == account.facebookId } ?: findByEmail(account.email)
            val user = found?.also { it.facebookId = account.facebookId }
                ?: newUser(account.email, null, env.getArgument("registerLanguage"), account.facebookId)
            mapOf("id" to user.id, "token" to newSession(user), "isNewUser" to (found == null))
        },
        "sendResetPasswordEmail" to DataFetcher<Any?> { env ->
            val user = findByEmail(env.getArgument("email")!!) ?: return@DataFetcher mapOf("result" to false)
            val code = generateSequence { (100000..999999).random().toString() }.first { it !in resetCodes }
            resetCodes[code] = user.id
            outbox += Mail(user.email, "Your password reset code", "Enter the code $code in the app to set a new password.", code)
                .also { println("Mail sent\nTo: ${it.to}\nSubject: ${it.subject}\n\n${it.body}\n") }
            mapOf("result" to true)
        },
        "resetPassword" to DataFetcher<Any?> { env ->
            val user = resetCodes.remove(env.getArgument<String>("id"))?.let { users[it] } ?: error("Invalid or used reset code")
            user.password = env.getArgument("newPassword")
            mapOf("result" to true, "token" to newSession(user), "id" to user.id, "email" to user.email)
        },
        "createAccountDeletion" to DataFetcher<Any?> { env ->
            val user = env.user()
            users.remove(user.id)
            sessions.values.removeAll { it == user.id }
            resetCodes.values.removeAll { it == user.id }
            library.remove(user.id)
            read.remove(user.id)
            val id = "del${nextId++}"
            deletions += id to user.id
            mapOf("id" to id)
        },
        "addOrRemoveLibrary" to DataFetcher<Any?> { env ->
            val book = bookArgument(env)
            val entries = library[env.user().id]!!
            val added = entries.add(book.id) || !entries.remove(book.id)
            payload(if (added) "Added to the library" else "Removed from the library")
        },
        "markReadUnread" to DataFetcher<Any?> { env ->
            val book = bookArgument(env)
            val user = env.user()
            val marks = read[user.id]!!
            val marked = marks.add(book.id) || !marks.remove(book.id)
            if (marked) library[user.id]!!.remove(book.id)
            payload(if (marked) "Marked as read" else "Marked as unread")
        },
    )

    private fun bookField(env: DataFetchingEnvironment, book: Book): Any? = when (env.field.name) {
        "id" -> book.id
        "translatedName" -> book.name.pick(env)
        "translatedDescription" -> book.description.pick(env)
        "translatedSummary" -> book.summary.pick(env)
        "translatedPageCount" -> book.pageCount.pick(env)
        "translatedPurchaseLink" -> book.purchaseLink.pick(env)
        "translatedImage" -> env.url(book.image.pick(env))
        "translatedAudio" -> env.url(book.audio.pick(env))
        "translatedEpub" -> env.url(book.epub.pick(env))
        "translatedPdf" -> env.url(book.pdf.pick(env))
        "isFree" -> book.isFree
        "isFavorited" -> env.call.user?.let { book.id in library[it.id]!! } ?: false
        "isRead" -> env.call.user?.let { book.id in read[it.id]!! } ?: false
        "match" -> book.match
        "score" -> book.score
        "puan" -> book.puan
        "suggestedBooks" -> book.suggested.orEmpty().mapNotNull { books[it] }
        "author" -> seed.authors.find { it.id == book.authorId }?.let { mapOf("id" to it.id, "name" to it.name, "surname" to it.surname) }
        "tag" -> book.tags.mapNotNull { id -> seed.tags.find { it.id == id } }
        else -> error("Unknown Book field ${env.field.name}")
    }

    private fun named(env: DataFetchingEnvironment, item: Named): Any? = when (env.field.name) {
        "id" -> item.id
        "translatedName" -> item.name.pick(env)
        else -> env.url(item.image)
    }

    /** A text in the request's Language, else in English. */
    private fun Map<String, String>?.pick(env: DataFetchingEnvironment): String? = this?.let { it[env.call.language] ?: it["en"] }

    private fun DataFetchingEnvironment.url(path: String?): String? = path?.let { call.base + it }

    private fun matches(book: Book, text: String, env: DataFetchingEnvironment): Boolean {
        val author = seed.authors.find { it.id == book.authorId }
        return listOfNotNull(book.name.pick(env), author?.name, author?.surname).any { it.contains(text, ignoreCase = true) }
    }

    /** Pages of `pageSize` from the 1-based `page`; with no paging arguments, the whole list. */
    private fun <T> page(list: List<T>, env: DataFetchingEnvironment): List<T> {
        val size = env.getArgument<Int>("pageSize") ?: return list
        val page = env.getArgument<Int>("page") ?: 1
        return list.drop((page - 1).coerceAtLeast(0) * size).take(size)
    }

    private fun bookArgument(env: DataFetchingEnvironment): Book = books[env.getArgument<String>("id")] ?: error("No such book")

    private fun payload(message: String) = mapOf("code" to "200", "message" to message, "success" to true)

    private fun findByEmail(email: String): User? = users.values.find { it.email.equals(email.trim(), ignoreCase = true) }

    private fun newUser(email: String, password: String?, language: String?, facebookId: String?): User {
        val user = User("us-new${nextId++}", email, password, language, facebookId, java.time.Instant.now().toString())
        users[user.id] = user
        library[user.id] = LinkedHashSet()
        read[user.id] = LinkedHashSet()
        return user
    }

    private fun newSession(user: User): String = UUID.randomUUID().toString().also { sessions[it] = user.id }

    // ---- seed data (seed.json)

    private class Seed(
        val users: List<User>, val facebookAccounts: List<FacebookAccount>, val authors: List<Author>,
        val categories: List<Named>, val locations: List<Named>, val tags: List<Named>, val books: List<Book>,
        val outlines: List<Outline>, val questions: List<Question>,
    )

    private class User(
        val id: String, val email: String, var password: String?, val registerLanguage: String?, var facebookId: String?,
        val startDate: String?, val expiryDate: String? = null, val subscriptionPlatform: String? = null,
        val library: List<String>? = null, val read: List<String>? = null,
    )

    private class FacebookAccount(val token: String, val facebookId: String, val email: String, val name: String)

    private class Author(val id: String, val name: String?, val surname: String?)

    private class Named(val id: String, val name: Map<String, String>, val image: String?)

    private class Book(
        val id: String, val authorId: String?, val isFree: Boolean, val puan: Int, val score: Int, val match: Int,
        val categories: List<String>, val locations: List<String>, val tags: List<String>, val suggested: List<String>?,
        val name: Map<String, String>, val description: Map<String, String>?, val summary: Map<String, String>?,
        val pageCount: Map<String, String>?, val purchaseLink: Map<String, String>?, val image: Map<String, String>?,
        val audio: Map<String, String>?, val epub: Map<String, String>?, val pdf: Map<String, String>?,
    )

    private class Outline(
        val id: String, val title: Map<String, String>, val description: Map<String, String>?, val image: String,
        val books: List<String>,
    )

    private class Question(
        val id: String, val order: Int, val maxSelection: Int, val hasMandatory: Boolean, val rule: String?,
        val title: Map<String, String>, val image: String?, val answers: List<Answer>,
    )

    private class Answer(val id: String, val title: String?, val translatedTitle: Map<String, String>?, val order: Int, val icon: String?)

    companion object {
        private const val CALL = "call"
        private const val SUGGESTED = 5
        private val Gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

        /** stubs/server, from the working directory or from target/test-classes; `kitupapp.server.data` overrides it. */
        fun defaultDataDir(): File = System.getProperty("kitupapp.server.data")?.let(::File)
            ?: File("stubs/server").takeIf { it.isDirectory }
            ?: File(StubBackend::class.java.protectionDomain.codeSource.location.toURI()).resolve("../../stubs/server").normalize()

        /** Starts the server on the port given as the first argument (default 0) and prints its URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            println(StubBackend().start(args.firstOrNull()?.toInt() ?: 0))
        }
    }
}
