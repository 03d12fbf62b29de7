package net.jalmelin.kitupapp.datasource.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.jalmelin.kitupapp.datasource.local.database.entity.BookEntity;
import net.jalmelin.kitupapp.datasource.local.database.entity.LocalizedBook;
import net.jalmelin.kitupapp.datasource.local.database.entity.LocalizedBookContentEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalizedBookContentEntityDao_Impl implements LocalizedBookContentEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalizedBookContentEntity> __insertionAdapterOfLocalizedBookContentEntity;

  private final EntityInsertionAdapter<LocalizedBookContentEntity> __insertionAdapterOfLocalizedBookContentEntity_1;

  private final EntityDeletionOrUpdateAdapter<LocalizedBookContentEntity> __deletionAdapterOfLocalizedBookContentEntity;

  private final EntityDeletionOrUpdateAdapter<LocalizedBookContentEntity> __updateAdapterOfLocalizedBookContentEntity;

  private final EntityUpsertionAdapter<LocalizedBookContentEntity> __upsertionAdapterOfLocalizedBookContentEntity;

  private final SharedSQLiteStatement __preparedStmtOfSaveLastReadPosition;

  private final SharedSQLiteStatement __preparedStmtOfSaveLastListenPosition;

  public LocalizedBookContentEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalizedBookContentEntity = new EntityInsertionAdapter<LocalizedBookContentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `localized_book_content` (`book_id`, `language`, `name`, `epub_url`, `last_read_position`, `last_listen_position`, `audio_url`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LocalizedBookContentEntity entity) {
        statement.bindString(1, entity.getBookId());
        statement.bindString(2, entity.getLanguage());
        statement.bindString(3, entity.getName());
        if (entity.getEpubUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEpubUrl());
        }
        if (entity.getLastReadPosition() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastReadPosition());
        }
        if (entity.getLastListenPosition() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLastListenPosition());
        }
        if (entity.getAudioUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAudioUrl());
        }
      }
    };
    this.__insertionAdapterOfLocalizedBookContentEntity_1 = new EntityInsertionAdapter<LocalizedBookContentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `localized_book_content` (`book_id`, `language`, `name`, `epub_url`, `last_read_position`, `last_listen_position`, `audio_url`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LocalizedBookContentEntity entity) {
        statement.bindString(1, entity.getBookId());
        statement.bindString(2, entity.getLanguage());
        statement.bindString(3, entity.getName());
        if (entity.getEpubUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEpubUrl());
        }
        if (entity.getLastReadPosition() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastReadPosition());
        }
        if (entity.getLastListenPosition() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLastListenPosition());
        }
        if (entity.getAudioUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAudioUrl());
        }
      }
    };
    this.__deletionAdapterOfLocalizedBookContentEntity = new EntityDeletionOrUpdateAdapter<LocalizedBookContentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `localized_book_content` WHERE `book_id` = ? AND `language` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LocalizedBookContentEntity entity) {
        statement.bindString(1, entity.getBookId());
        statement.bindString(2, entity.getLanguage());
      }
    };
    this.__updateAdapterOfLocalizedBookContentEntity = new EntityDeletionOrUpdateAdapter<LocalizedBookContentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `localized_book_content` SET `book_id` = ?,`language` = ?,`name` = ?,`epub_url` = ?,`last_read_position` = ?,`last_listen_position` = ?,`audio_url` = ? WHERE `book_id` = ? AND `language` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LocalizedBookContentEntity entity) {
        statement.bindString(1, entity.getBookId());
        statement.bindString(2, entity.getLanguage());
        statement.bindString(3, entity.getName());
        if (entity.getEpubUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEpubUrl());
        }
        if (entity.getLastReadPosition() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastReadPosition());
        }
        if (entity.getLastListenPosition() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLastListenPosition());
        }
        if (entity.getAudioUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAudioUrl());
        }
        statement.bindString(8, entity.getBookId());
        statement.bindString(9, entity.getLanguage());
      }
    };
    this.__upsertionAdapterOfLocalizedBookContentEntity = new EntityUpsertionAdapter<LocalizedBookContentEntity>(new EntityInsertionAdapter<LocalizedBookContentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `localized_book_content` (`book_id`, `language`, `name`, `epub_url`, `last_read_position`, `last_listen_position`, `audio_url`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LocalizedBookContentEntity entity) {
        statement.bindString(1, entity.getBookId());
        statement.bindString(2, entity.getLanguage());
        statement.bindString(3, entity.getName());
        if (entity.getEpubUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEpubUrl());
        }
        if (entity.getLastReadPosition() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastReadPosition());
        }
        if (entity.getLastListenPosition() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLastListenPosition());
        }
        if (entity.getAudioUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAudioUrl());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<LocalizedBookContentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `localized_book_content` SET `book_id` = ?,`language` = ?,`name` = ?,`epub_url` = ?,`last_read_position` = ?,`last_listen_position` = ?,`audio_url` = ? WHERE `book_id` = ? AND `language` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LocalizedBookContentEntity entity) {
        statement.bindString(1, entity.getBookId());
        statement.bindString(2, entity.getLanguage());
        statement.bindString(3, entity.getName());
        if (entity.getEpubUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEpubUrl());
        }
        if (entity.getLastReadPosition() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastReadPosition());
        }
        if (entity.getLastListenPosition() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLastListenPosition());
        }
        if (entity.getAudioUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAudioUrl());
        }
        statement.bindString(8, entity.getBookId());
        statement.bindString(9, entity.getLanguage());
      }
    });
    this.__preparedStmtOfSaveLastReadPosition = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE localized_book_content SET last_read_position = ? WHERE book_id = ? AND language = ?";
      }
    };
    this.__preparedStmtOfSaveLastListenPosition = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE localized_book_content SET last_listen_position = ? WHERE book_id = ? AND language = ?";
      }
    };
  }

  @Override
  public Object insert(final LocalizedBookContentEntity data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalizedBookContentEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
  @Override
  public Object insertIgnore(final LocalizedBookContentEntity data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalizedBookContentEntity_1.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
  @Override
  public Object insertAll(final List<? extends LocalizedBookContentEntity> data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalizedBookContentEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
  @Override
  public Object insertAll(final LocalizedBookContentEntity[] data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalizedBookContentEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
  @Override
  public Object update(final LocalizedBookContentEntity data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLocalizedBookContentEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
  @Override
  public Object updateAll(final LocalizedBookContentEntity[] data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLocalizedBookContentEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
  @Override
  public Object upsert(final LocalizedBookContentEntity data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfLocalizedBookContentEntity.upsert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
  @Override
  public Object upsertAll(final LocalizedBookContentEntity[] data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfLocalizedBookContentEntity.upsert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
  @Override
  public Object delete(final LocalizedBookContentEntity data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLocalizedBookContentEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
  @Override
  public Object delete(final LocalizedBookContentEntity[] data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLocalizedBookContentEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
  @Override
  public Object getLocalizedBookEntity(final String bookId, final String language, final Continuation<? super LocalizedBook> $completion) {
    final String _sql = "SELECT * FROM localized_book_content INNER JOIN books ON books.book_id = localized_book_content.book_id WHERE localized_book_content.book_id = ? AND localized_book_content.language = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, bookId);
    _statement.bindString(2, language);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<LocalizedBook>() {
      @Override
      public LocalizedBook call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final ArrayMap<String, BookEntity> _collectionBook = new ArrayMap<String, BookEntity>();
            while (_cursor.moveToNext()) {
              _collectionBook.put(_cursor.getString(_cursorIndexOfBookId), null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipbooksAsBookEntity(_collectionBook);
            final LocalizedBook _result;
            if (_cursor.moveToFirst()) {
              final LocalizedBookContentEntity _tmpContent = __readLocalizedBookContentEntity(_cursor);
              _result = new LocalizedBook(_tmpContent, _collectionBook.get(_tmpContent.getBookId()));
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLocalizedBookEntityByBookId(final String bookId, final Continuation<? super List<LocalizedBookContentEntity>> $completion) {
    final String _sql = "SELECT * FROM localized_book_content WHERE localized_book_content.book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalizedBookContentEntity>>() {
      @Override
      public List<LocalizedBookContentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LocalizedBookContentEntity> _result = new ArrayList<LocalizedBookContentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readLocalizedBookContentEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getContentEntity(final String bookId, final String language, final Continuation<? super LocalizedBookContentEntity> $completion) {
    final String _sql = "SELECT * FROM localized_book_content WHERE localized_book_content.book_id = ? AND localized_book_content.language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, bookId);
    _statement.bindString(2, language);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalizedBookContentEntity>() {
      @Override
      public LocalizedBookContentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final LocalizedBookContentEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __readLocalizedBookContentEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLocalizedBookEntityByLang(final String language, final Continuation<? super List<LocalizedBookContentEntity>> $completion) {
    final String _sql = "SELECT * FROM localized_book_content WHERE localized_book_content.language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, language);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalizedBookContentEntity>>() {
      @Override
      public List<LocalizedBookContentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LocalizedBookContentEntity> _result = new ArrayList<LocalizedBookContentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readLocalizedBookContentEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveLastReadPosition(final String lastReadPosition, final String bookId, final String language, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveLastReadPosition.acquire();
        _stmt.bindString(1, lastReadPosition);
        _stmt.bindString(2, bookId);
        _stmt.bindString(3, language);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSaveLastReadPosition.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object saveLastListenPosition(final long lastListenPosition, final String bookId, final String language, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveLastListenPosition.acquire();
        _stmt.bindLong(1, lastListenPosition);
        _stmt.bindString(2, bookId);
        _stmt.bindString(3, language);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSaveLastListenPosition.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getLastReadPosition(final String bookId, final String language, final Continuation<? super String> $completion) {
    final String _sql = "SELECT last_read_position FROM localized_book_content WHERE book_id = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, bookId);
    _statement.bindString(2, language);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLastListenPosition(final String bookId, final String language, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT last_listen_position FROM localized_book_content WHERE book_id = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, bookId);
    _statement.bindString(2, language);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getLong(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads the content columns of the cursor's current row; a joined query names book_id twice, and
   * the first one, the content's own, is taken.
   */
  private static LocalizedBookContentEntity __readLocalizedBookContentEntity(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfEpubUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epub_url");
    final int _cursorIndexOfLastReadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_position");
    final int _cursorIndexOfLastListenPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "last_listen_position");
    final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
    return new LocalizedBookContentEntity(
        _cursor.getString(_cursorIndexOfBookId),
        _cursor.getString(_cursorIndexOfLanguage),
        _cursor.getString(_cursorIndexOfName),
        _cursor.isNull(_cursorIndexOfEpubUrl) ? null : _cursor.getString(_cursorIndexOfEpubUrl),
        _cursor.isNull(_cursorIndexOfLastReadPosition) ? null : _cursor.getString(_cursorIndexOfLastReadPosition),
        _cursor.isNull(_cursorIndexOfLastListenPosition) ? null : _cursor.getLong(_cursorIndexOfLastListenPosition),
        _cursor.isNull(_cursorIndexOfAudioUrl) ? null : _cursor.getString(_cursorIndexOfAudioUrl));
  }

  /**
   * Fills the map with the books rows for its keys, the LocalizedBook relation.
   */
  private void __fetchRelationshipbooksAsBookEntity(@NonNull final ArrayMap<String, BookEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipbooksAsBookEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `book_id`,`book_image`,`author` FROM `books` WHERE `book_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "book_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          _map.put(_tmpKey, new BookEntity(_cursor.getString(0), _cursor.getString(1), _cursor.getString(2)));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
