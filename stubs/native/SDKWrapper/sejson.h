/*
 * Part of the stand-in for the recorder vendor's native SDK library libSDKWrapper (see
 * sdkwrapper.c): a few JSON helpers, enough for the flat parameter objects the app sends and the
 * replies the stand-in builds. Plain C, no dependencies.
 */
#ifndef SEJSON_H
#define SEJSON_H

#include <stddef.h>

/* A growing text buffer. */
typedef struct {
    char *s;
    size_t len, cap;
} sbuf;

void sb_init(sbuf *b);
void sb_free(sbuf *b);
void sb_add(sbuf *b, const char *text);
void sb_addn(sbuf *b, const char *text, size_t n);
void sb_printf(sbuf *b, const char *fmt, ...) __attribute__((format(printf, 2, 3)));
/* Appends text as a JSON string literal, quotes and escapes included. */
void sb_add_jstr(sbuf *b, const char *text);
/* Hands over the text (caller frees); the buffer is empty afterwards. */
char *sb_take(sbuf *b);

/* Skips one JSON value starting at p (after blanks); returns the char after it, or NULL if bad. */
const char *js_skip(const char *p);
/* Finds key in the top-level object json; returns the start of its value or NULL. */
const char *js_find(const char *json, const char *key);
/* The value of key as a newly allocated string: a string is unescaped, anything else copied raw.
 * NULL when absent. */
char *js_get_str(const char *json, const char *key);
/* The raw text of key's value (object, array ...), newly allocated; NULL when absent. */
char *js_get_raw(const char *json, const char *key);
long long js_get_int(const char *json, const char *key, long long dflt);
int js_get_bool(const char *json, const char *key, int dflt);
/* Whether text parses as one JSON value (blanks around allowed). */
int js_valid(const char *text);
/* Calls fn for each element of the top-level array text; elem points at the element start. */
int js_array_each(const char *array, void (*fn)(const char *elem, size_t len, void *ctx), void *ctx);

#endif
