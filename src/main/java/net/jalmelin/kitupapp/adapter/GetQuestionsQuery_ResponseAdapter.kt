/*
 * Converts between JSON and the GetQuestionsQuery result classes. Data holds a list of
 * GetQuestionList entries, each of which may hold a list of Answer entries, and each Answer may
 * hold an Icon. Reading and writing both walk this chain, with obj() used for each nested object
 * and list() for each list. Every fromJson collects values into local nullable variables inside a
 * name-matching loop, then builds the result, forcing required fields with !!. Every toJson writes
 * all fields in a fixed order and writes null for the nullable ones.
 */
package net.jalmelin.kitupapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import net.jalmelin.kitupapp.GetQuestionsQuery
import net.jalmelin.kitupapp.type.QuestionType
import net.jalmelin.kitupapp.type.adapter.QuestionType_ResponseAdapter

public object GetQuestionsQuery_ResponseAdapter {
  public object Answer : Adapter<GetQuestionsQuery.Answer> {
    /**
     * Positions in this list are the indices that selectName returns and that the when branches
     * below match on, so the list and the branches must change together; for example "order" sits
     * at index 4, which is why branch 4 fills _order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "icon", "title", "translatedTitle",
        "order")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetQuestionsQuery.Answer {
      // Each field starts as null so that a key missing from the JSON can be detected after the
      // loop; if a name appears twice, the later value overwrites the earlier one.
      var _id: String? = null
      var _icon: GetQuestionsQuery.Icon? = null
      var _title: String? = null
      var _translatedTitle: String? = null
      var _order: Int? = null
      // The loop runs until selectName returns an index that has no branch; every other index
      // reads exactly one value, so fields may arrive in any order.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // icon may be null or an object; obj() makes the Icon adapter read the surrounding
          // braces, because Icon.fromJson itself only reads names and values.
          1 -> _icon = Icon.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _translatedTitle = StringAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only id and order are required. An answer with no "order" key leaves _order null, and !!
      // throws here, while a missing icon, title or translatedTitle simply stays null.
      return GetQuestionsQuery.Answer(_id!!, _icon, _title, _translatedTitle, _order!!)
    }

    /**
     * Writes only the name/value pairs and not the enclosing braces, so it must be called through
     * obj() or from inside an object the caller has already begun.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetQuestionsQuery.Answer,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("icon")
      Icon.obj().nullable().toJson(writer, customScalarAdapters,
          value.icon)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("translatedTitle")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedTitle)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
    }
  }

  public object Data : Adapter<GetQuestionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getQuestionList")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetQuestionsQuery.Data {
      var _getQuestionList: List<GetQuestionsQuery.GetQuestionList>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its elements are non-null here, unlike answers inside
          // GetQuestionList, which may be null as a whole.
          0 -> _getQuestionList = GetQuestionList.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // getQuestionList is required; a response without it fails here with a NullPointerException.
      return GetQuestionsQuery.Data(_getQuestionList!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetQuestionsQuery.Data,
    ) {
      writer.name("getQuestionList")
      GetQuestionList.obj().list().toJson(writer,
          customScalarAdapters, value.getQuestionList)
    }
  }

  public object GetQuestionList : Adapter<GetQuestionsQuery.GetQuestionList> {
    public val RESPONSE_NAMES: List<String> = listOf("answers", "id", "maxSelection", "order",
        "translatedTitle", "translatedImage", "hasMandatory", "rule")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetQuestionsQuery.GetQuestionList {
      var _answers: List<GetQuestionsQuery.Answer>? = null
      var _id: String? = null
      var _maxSelection: Int? = null
      var _order: Int? = null
      var _translatedTitle: String? = null
      var _translatedImage: String? = null
      var _hasMandatory: Boolean? = null
      var _rule: QuestionType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _answers = Answer.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _maxSelection = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _translatedTitle = StringAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _translatedImage = StringAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _hasMandatory = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // rule is converted to QuestionType by its own adapter, which is wrapped so that it also
          // accepts a JSON null.
          7 -> _rule = QuestionType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // id, maxSelection and hasMandatory are forced with !!, while answers, order,
      // translatedTitle, translatedImage and rule stay null when absent.
      return GetQuestionsQuery.GetQuestionList(_answers, _id!!, _maxSelection!!, _order,
          _translatedTitle, _translatedImage, _hasMandatory!!, _rule)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetQuestionsQuery.GetQuestionList,
    ) {
      writer.name("answers")
      Answer.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.answers)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("maxSelection")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxSelection)
      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("translatedTitle")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedTitle)
      writer.name("translatedImage")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.translatedImage)
      writer.name("hasMandatory")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMandatory)
      writer.name("rule")
      QuestionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rule)
    }
  }

  public object Icon : Adapter<GetQuestionsQuery.Icon> {
    public val RESPONSE_NAMES: List<String> = listOf("s3Url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetQuestionsQuery.Icon {
      var _s3Url: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _s3Url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Icon has no required field, so an empty object yields an Icon whose s3Url is null.
      return GetQuestionsQuery.Icon(_s3Url)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetQuestionsQuery.Icon,
    ) {
      writer.name("s3Url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.s3Url)
    }
  }
}
