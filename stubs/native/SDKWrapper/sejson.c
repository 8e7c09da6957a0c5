/*
 * Part of the stand-in for the recorder vendor's native SDK library libSDKWrapper (see
 * sdkwrapper.c): the JSON helpers declared in sejson.h.
 */
#include "sejson.h"

#include <ctype.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

void sb_init(sbuf *b) {
    b->cap = 256;
    b->len = 0;
    b->s = malloc(b->cap);
    b->s[0] = 0;
}

void sb_free(sbuf *b) {
    free(b->s);
    b->s = NULL;
    b->len = b->cap = 0;
}

static void sb_grow(sbuf *b, size_t more) {
    if (b->len + more + 1 <= b->cap) return;
    while (b->len + more + 1 > b->cap) b->cap *= 2;
    b->s = realloc(b->s, b->cap);
}

void sb_addn(sbuf *b, const char *text, size_t n) {
    sb_grow(b, n);
    memcpy(b->s + b->len, text, n);
    b->len += n;
    b->s[b->len] = 0;
}

void sb_add(sbuf *b, const char *text) {
    sb_addn(b, text, strlen(text));
}

void sb_printf(sbuf *b, const char *fmt, ...) {
    va_list ap;
    va_start(ap, fmt);
    int n = vsnprintf(NULL, 0, fmt, ap);
    va_end(ap);
    if (n <= 0) return;
    sb_grow(b, (size_t) n);
    va_start(ap, fmt);
    vsnprintf(b->s + b->len, (size_t) n + 1, fmt, ap);
    va_end(ap);
    b->len += (size_t) n;
}

void sb_add_jstr(sbuf *b, const char *text) {
    sb_add(b, "\"");
    for (const unsigned char *p = (const unsigned char *) (text ? text : ""); *p; p++) {
        switch (*p) {
            case '"': sb_add(b, "\\\""); break;
            case '\\': sb_add(b, "\\\\"); break;
            case '\n': sb_add(b, "\\n"); break;
            case '\r': sb_add(b, "\\r"); break;
            case '\t': sb_add(b, "\\t"); break;
            default:
                if (*p < 0x20) sb_printf(b, "\\u%04x", *p);
                else sb_addn(b, (const char *) p, 1);
        }
    }
    sb_add(b, "\"");
}

char *sb_take(sbuf *b) {
    char *s = b->s;
    sb_init(b);
    return s;
}

static const char *ws(const char *p) {
    while (p && *p && isspace((unsigned char) *p)) p++;
    return p;
}

static const char *skip_string(const char *p) {
    /* p at the opening quote */
    for (p++; *p; p++) {
        if (*p == '\\') {
            if (!p[1]) return NULL;
            p++;
        } else if (*p == '"') {
            return p + 1;
        }
    }
    return NULL;
}

const char *js_skip(const char *p) {
    p = ws(p);
    if (!p || !*p) return NULL;
    if (*p == '"') return skip_string(p);
    if (*p == '{' || *p == '[') {
        char close = *p == '{' ? '}' : ']';
        int object = *p == '{';
        p = ws(p + 1);
        if (*p == close) return p + 1;
        for (;;) {
            if (object) {
                p = ws(p);
                if (*p != '"') return NULL;
                p = skip_string(p);
                if (!p) return NULL;
                p = ws(p);
                if (*p != ':') return NULL;
                p++;
            }
            p = js_skip(p);
            if (!p) return NULL;
            p = ws(p);
            if (*p == ',') {
                p++;
                continue;
            }
            if (*p == close) return p + 1;
            return NULL;
        }
    }
    /* number, true, false, null */
    const char *start = p;
    while (*p && (isalnum((unsigned char) *p) || *p == '-' || *p == '+' || *p == '.')) p++;
    return p == start ? NULL : p;
}

int js_valid(const char *text) {
    if (!text) return 0;
    const char *end = js_skip(text);
    return end && *ws(end) == 0;
}

const char *js_find(const char *json, const char *key) {
    const char *p = ws(json);
    if (!p || *p != '{') return NULL;
    p = ws(p + 1);
    size_t klen = strlen(key);
    while (*p == '"') {
        const char *kstart = p + 1;
        const char *kend = skip_string(p);
        if (!kend) return NULL;
        p = ws(kend);
        if (*p != ':') return NULL;
        const char *value = ws(p + 1);
        int match = (size_t) (kend - 1 - kstart) == klen && strncmp(kstart, key, klen) == 0;
        if (match) return value;
        p = js_skip(value);
        if (!p) return NULL;
        p = ws(p);
        if (*p != ',') return NULL;
        p = ws(p + 1);
    }
    return NULL;
}

static char *unescape(const char *p, const char *end) {
    /* p after the opening quote, end at the closing quote */
    char *out = malloc((size_t) (end - p) + 1);
    char *o = out;
    while (p < end) {
        if (*p == '\\' && p + 1 < end) {
            p++;
            switch (*p) {
                case 'n': *o++ = '\n'; break;
                case 'r': *o++ = '\r'; break;
                case 't': *o++ = '\t'; break;
                case 'b': *o++ = '\b'; break;
                case 'f': *o++ = '\f'; break;
                case 'u': {
                    unsigned cp = 0;
                    if (p + 4 < end && sscanf(p + 1, "%4x", &cp) == 1) {
                        p += 4;
                        if (cp < 0x80) {
                            *o++ = (char) cp;
                        } else if (cp < 0x800) {
                            *o++ = (char) (0xC0 | (cp >> 6));
                            *o++ = (char) (0x80 | (cp & 0x3F));
                        } else {
                            *o++ = (char) (0xE0 | (cp >> 12));
                            *o++ = (char) (0x80 | ((cp >> 6) & 0x3F));
                            *o++ = (char) (0x80 | (cp & 0x3F));
                        }
                    }
                    break;
                }
                default: *o++ = *p;
            }
            p++;
        } else {
            *o++ = *p++;
        }
    }
    *o = 0;
    return out;
}

char *js_get_raw(const char *json, const char *key) {
    const char *v = json ? js_find(json, key) : NULL;
    if (!v) return NULL;
    const char *end = js_skip(v);
    if (!end) return NULL;
    char *out = malloc((size_t) (end - v) + 1);
    memcpy(out, v, (size_t) (end - v));
    out[end - v] = 0;
    return out;
}

char *js_get_str(const char *json, const char *key) {
    const char *v = json ? js_find(json, key) : NULL;
    if (!v) return NULL;
    if (*v == '"') {
        const char *end = skip_string(v);
        if (!end) return NULL;
        return unescape(v + 1, end - 1);
    }
    if (strncmp(v, "null", 4) == 0) return NULL;
    return js_get_raw(json, key);
}

long long js_get_int(const char *json, const char *key, long long dflt) {
    const char *v = json ? js_find(json, key) : NULL;
    if (!v) return dflt;
    if (*v == '"') v++;
    if (strncmp(v, "true", 4) == 0) return 1;
    if (strncmp(v, "false", 5) == 0) return 0;
    char *end;
    long long n = strtoll(v, &end, 10);
    return end == v ? dflt : n;
}

int js_get_bool(const char *json, const char *key, int dflt) {
    const char *v = json ? js_find(json, key) : NULL;
    if (!v) return dflt;
    if (strncmp(v, "true", 4) == 0) return 1;
    if (strncmp(v, "false", 5) == 0) return 0;
    return js_get_int(json, key, dflt) != 0;
}

int js_array_each(const char *array, void (*fn)(const char *elem, size_t len, void *ctx), void *ctx) {
    const char *p = ws(array);
    if (!p || *p != '[') return -1;
    p = ws(p + 1);
    if (*p == ']') return 0;
    int n = 0;
    for (;;) {
        const char *end = js_skip(p);
        if (!end) return -1;
        fn(p, (size_t) (end - p), ctx);
        n++;
        p = ws(end);
        if (*p == ',') {
            p = ws(p + 1);
            continue;
        }
        return *p == ']' ? n : -1;
    }
}
