/*
 * Holds 286 public int constants whose names are stringRes followed by a number from 0 to 285,
 * with no methods or other members declared. Every value is a hex literal whose upper 16 bits are
 * 0x7f10, and the lower halves span 0x015e to 0x027b. Each field is static, final and set from a
 * constant expression, so javac copies its number straight into any class that reads it; those
 * callers keep the old number until they are recompiled, even after a value here changes.
 */
package com.jl.library;

/**
 * Declared final, so no subclass can add to or hide these fields. No constructor is written, so
 * Java supplies a default one, but nothing here needs an instance because every member is static.
 * The dollar sign is an ordinary identifier character in this top-level name, so source code
 * refers to a field as R$string.stringRes0.
 */
public final class R$string {
    /**
     * Equal to 2131755404 in decimal: 0x7f100000 is 2131755008, and adding 0x18c, which is 396,
     * gives 2131755404. That decimal form is what a debugger or a printed int shows for this
     * field. Masking with 0xffff leaves 396, and shifting right by 16 leaves 0x7f10, the prefix
     * shared by every field below.
     */
    public static final int stringRes0 = 0x7f10018c;
    /**
     * The suffix says nothing about the value: stringRes1 holds 0x7f100166, which is lower than
     * stringRes0's 0x7f10018c just above. Code that loops over suffixes must not expect the
     * numbers to rise with them.
     */
    public static final int stringRes1 = 0x7f100166;
    /**
     * Fields are ordered by the characters of their names, not by the number in them. That is why
     * stringRes10 follows stringRes1 and stringRes100 follows stringRes10. A new field kept in
     * this order goes where its name sorts as text.
     */
    public static final int stringRes10 = 0x7f1001ae;
    public static final int stringRes100 = 0x7f1001f3;
    public static final int stringRes101 = 0x7f1001c6;
    public static final int stringRes102 = 0x7f100248;
    public static final int stringRes103 = 0x7f1001ec;
    public static final int stringRes104 = 0x7f10025f;
    public static final int stringRes105 = 0x7f100245;
    public static final int stringRes106 = 0x7f100237;
    public static final int stringRes107 = 0x7f1001c2;
    public static final int stringRes108 = 0x7f10016f;
    public static final int stringRes109 = 0x7f1001a6;
    /**
     * stringRes11 comes after stringRes109 because, past the shared text stringRes1, the next
     * character '0' sorts before '1'.
     */
    public static final int stringRes11 = 0x7f1001bf;
    public static final int stringRes110 = 0x7f1001c0;
    public static final int stringRes111 = 0x7f10024d;
    public static final int stringRes112 = 0x7f10024f;
    public static final int stringRes113 = 0x7f10023a;
    public static final int stringRes114 = 0x7f10026b;
    public static final int stringRes115 = 0x7f100239;
    public static final int stringRes116 = 0x7f100219;
    public static final int stringRes117 = 0x7f10020b;
    public static final int stringRes118 = 0x7f10016e;
    public static final int stringRes119 = 0x7f1001c5;
    public static final int stringRes12 = 0x7f100186;
    public static final int stringRes120 = 0x7f1001d6;
    /**
     * Consecutive suffixes can even run backwards: stringRes121 holds 0x7f100181, and stringRes122
     * on the next line holds 0x7f100180, one less.
     */
    public static final int stringRes121 = 0x7f100181;
    public static final int stringRes122 = 0x7f100180;
    public static final int stringRes123 = 0x7f100273;
    public static final int stringRes124 = 0x7f100165;
    public static final int stringRes125 = 0x7f1001f2;
    public static final int stringRes126 = 0x7f100191;
    public static final int stringRes127 = 0x7f1001c9;
    public static final int stringRes128 = 0x7f100272;
    public static final int stringRes129 = 0x7f10018f;
    public static final int stringRes13 = 0x7f1001aa;
    public static final int stringRes130 = 0x7f1001a7;
    public static final int stringRes131 = 0x7f100206;
    public static final int stringRes132 = 0x7f10016a;
    public static final int stringRes133 = 0x7f1001bc;
    public static final int stringRes134 = 0x7f1001df;
    public static final int stringRes135 = 0x7f100176;
    public static final int stringRes136 = 0x7f100161;
    public static final int stringRes137 = 0x7f1001e0;
    public static final int stringRes138 = 0x7f100220;
    public static final int stringRes139 = 0x7f1001ca;
    public static final int stringRes14 = 0x7f10019e;
    public static final int stringRes140 = 0x7f1001d1;
    public static final int stringRes141 = 0x7f10022f;
    public static final int stringRes142 = 0x7f100259;
    public static final int stringRes143 = 0x7f10022d;
    public static final int stringRes144 = 0x7f100203;
    public static final int stringRes145 = 0x7f1001bb;
    public static final int stringRes146 = 0x7f100221;
    public static final int stringRes147 = 0x7f1001cb;
    public static final int stringRes148 = 0x7f100253;
    public static final int stringRes149 = 0x7f1001ee;
    public static final int stringRes15 = 0x7f10023e;
    public static final int stringRes150 = 0x7f100254;
    public static final int stringRes151 = 0x7f1001a8;
    public static final int stringRes152 = 0x7f10025c;
    public static final int stringRes153 = 0x7f100184;
    public static final int stringRes154 = 0x7f10017d;
    /**
     * Holds the largest value in the class, 0x7f10027b. In decimal that is 2131755008 plus 635, or
     * 2131755643.
     */
    public static final int stringRes155 = 0x7f10027b;
    public static final int stringRes156 = 0x7f1001a2;
    public static final int stringRes157 = 0x7f10018b;
    public static final int stringRes158 = 0x7f100226;
    public static final int stringRes159 = 0x7f1001b8;
    public static final int stringRes16 = 0x7f1001f1;
    public static final int stringRes160 = 0x7f1001ce;
    public static final int stringRes161 = 0x7f1001eb;
    public static final int stringRes162 = 0x7f1001fa;
    public static final int stringRes163 = 0x7f1001a5;
    public static final int stringRes164 = 0x7f100227;
    public static final int stringRes165 = 0x7f1001b0;
    public static final int stringRes166 = 0x7f100232;
    public static final int stringRes167 = 0x7f1001e7;
    public static final int stringRes168 = 0x7f100246;
    public static final int stringRes169 = 0x7f1001b2;
    public static final int stringRes17 = 0x7f100182;
    public static final int stringRes170 = 0x7f1001f5;
    public static final int stringRes171 = 0x7f100251;
    public static final int stringRes172 = 0x7f1001ef;
    public static final int stringRes173 = 0x7f100276;
    public static final int stringRes174 = 0x7f100243;
    public static final int stringRes175 = 0x7f100216;
    public static final int stringRes176 = 0x7f1001e6;
    public static final int stringRes177 = 0x7f10026c;
    public static final int stringRes178 = 0x7f10024c;
    public static final int stringRes179 = 0x7f100170;
    public static final int stringRes18 = 0x7f1001fb;
    /**
     * These fields are constant variables, so they are valid as case labels in a switch. Such a
     * switch would fail to compile if two of its labels had the same value.
     */
    public static final int stringRes180 = 0x7f100160;
    public static final int stringRes181 = 0x7f100250;
    public static final int stringRes182 = 0x7f1001ac;
    public static final int stringRes183 = 0x7f10018a;
    public static final int stringRes184 = 0x7f100195;
    public static final int stringRes185 = 0x7f10019a;
    public static final int stringRes186 = 0x7f10017c;
    public static final int stringRes187 = 0x7f10018d;
    public static final int stringRes188 = 0x7f100238;
    public static final int stringRes189 = 0x7f100263;
    public static final int stringRes19 = 0x7f100223;
    public static final int stringRes190 = 0x7f100222;
    public static final int stringRes191 = 0x7f10017e;
    public static final int stringRes192 = 0x7f100173;
    public static final int stringRes193 = 0x7f100274;
    public static final int stringRes194 = 0x7f100197;
    public static final int stringRes195 = 0x7f1001b5;
    public static final int stringRes196 = 0x7f10025d;
    public static final int stringRes197 = 0x7f100167;
    public static final int stringRes198 = 0x7f1001e4;
    public static final int stringRes199 = 0x7f10019d;
    /**
     * stringRes2 follows stringRes199 by the same text ordering: after stringRes, the character
     * '2' sorts after every name that continues with '1'.
     */
    public static final int stringRes2 = 0x7f100189;
    public static final int stringRes20 = 0x7f10024a;
    public static final int stringRes200 = 0x7f100233;
    public static final int stringRes201 = 0x7f100217;
    public static final int stringRes202 = 0x7f1001a3;
    public static final int stringRes203 = 0x7f1001dd;
    public static final int stringRes204 = 0x7f1001be;
    public static final int stringRes205 = 0x7f10025e;
    public static final int stringRes206 = 0x7f10026d;
    public static final int stringRes207 = 0x7f1001e9;
    public static final int stringRes208 = 0x7f100168;
    public static final int stringRes209 = 0x7f10027a;
    public static final int stringRes21 = 0x7f100244;
    public static final int stringRes210 = 0x7f1001a9;
    public static final int stringRes211 = 0x7f10020f;
    public static final int stringRes212 = 0x7f100210;
    public static final int stringRes213 = 0x7f10019b;
    public static final int stringRes214 = 0x7f10019f;
    public static final int stringRes215 = 0x7f1001f7;
    public static final int stringRes216 = 0x7f1001fd;
    public static final int stringRes217 = 0x7f10022a;
    public static final int stringRes218 = 0x7f100277;
    public static final int stringRes219 = 0x7f100214;
    public static final int stringRes22 = 0x7f1001c4;
    public static final int stringRes220 = 0x7f100224;
    public static final int stringRes221 = 0x7f100163;
    public static final int stringRes222 = 0x7f10024b;
    public static final int stringRes223 = 0x7f100218;
    public static final int stringRes224 = 0x7f100178;
    public static final int stringRes225 = 0x7f100236;
    public static final int stringRes226 = 0x7f1001ad;
    public static final int stringRes227 = 0x7f100229;
    public static final int stringRes228 = 0x7f100208;
    public static final int stringRes229 = 0x7f100234;
    public static final int stringRes23 = 0x7f100211;
    public static final int stringRes230 = 0x7f10023f;
    public static final int stringRes231 = 0x7f1001d0;
    public static final int stringRes232 = 0x7f1001c1;
    public static final int stringRes233 = 0x7f100256;
    public static final int stringRes234 = 0x7f100230;
    public static final int stringRes235 = 0x7f10023b;
    public static final int stringRes236 = 0x7f100172;
    public static final int stringRes237 = 0x7f1001b9;
    public static final int stringRes238 = 0x7f100204;
    public static final int stringRes239 = 0x7f100179;
    public static final int stringRes24 = 0x7f100185;
    public static final int stringRes240 = 0x7f100279;
    public static final int stringRes241 = 0x7f100212;
    public static final int stringRes242 = 0x7f10025b;
    public static final int stringRes243 = 0x7f100196;
    public static final int stringRes244 = 0x7f1001cc;
    public static final int stringRes245 = 0x7f10022e;
    public static final int stringRes246 = 0x7f100265;
    public static final int stringRes247 = 0x7f100205;
    public static final int stringRes248 = 0x7f1001b4;
    public static final int stringRes249 = 0x7f100266;
    public static final int stringRes25 = 0x7f10021a;
    public static final int stringRes250 = 0x7f100255;
    public static final int stringRes251 = 0x7f1001c7;
    /**
     * Holds 0x7f10015f, one above the smallest value in the class, which belongs to stringRes276
     * further down.
     */
    public static final int stringRes252 = 0x7f10015f;
    public static final int stringRes253 = 0x7f10021c;
    public static final int stringRes254 = 0x7f10020d;
    public static final int stringRes255 = 0x7f100270;
    public static final int stringRes256 = 0x7f1001af;
    public static final int stringRes257 = 0x7f1001f4;
    public static final int stringRes258 = 0x7f1001d5;
    public static final int stringRes259 = 0x7f100241;
    public static final int stringRes26 = 0x7f100193;
    public static final int stringRes260 = 0x7f100190;
    public static final int stringRes261 = 0x7f100169;
    public static final int stringRes262 = 0x7f100198;
    public static final int stringRes263 = 0x7f100215;
    public static final int stringRes264 = 0x7f1001e8;
    public static final int stringRes265 = 0x7f1001fe;
    public static final int stringRes266 = 0x7f10016d;
    public static final int stringRes267 = 0x7f10020c;
    public static final int stringRes268 = 0x7f1001d3;
    public static final int stringRes269 = 0x7f100252;
    public static final int stringRes27 = 0x7f100175;
    public static final int stringRes270 = 0x7f1001e3;
    public static final int stringRes271 = 0x7f1001a4;
    public static final int stringRes272 = 0x7f10022b;
    public static final int stringRes273 = 0x7f100209;
    public static final int stringRes274 = 0x7f10023c;
    public static final int stringRes275 = 0x7f1001ff;
    /**
     * Holds the smallest value in the class, 0x7f10015e, which is 2131755008 plus 350, or
     * 2131755358. The distance from here to the largest value, in stringRes155, is 635 minus 350,
     * or 285. That is one less than the number of fields.
     */
    public static final int stringRes276 = 0x7f10015e;
    public static final int stringRes277 = 0x7f100207;
    public static final int stringRes278 = 0x7f100257;
    public static final int stringRes279 = 0x7f1001db;
    public static final int stringRes28 = 0x7f100268;
    public static final int stringRes280 = 0x7f1001c3;
    public static final int stringRes281 = 0x7f100199;
    public static final int stringRes282 = 0x7f1001e1;
    public static final int stringRes283 = 0x7f10026f;
    public static final int stringRes284 = 0x7f100247;
    public static final int stringRes285 = 0x7f10017a;
    public static final int stringRes29 = 0x7f1001f0;
    /**
     * stringRes3 comes right after stringRes29: once the names are compared character by character
     * after stringRes, '3' sorts after every name starting with '2'.
     */
    public static final int stringRes3 = 0x7f1001a0;
    public static final int stringRes30 = 0x7f100200;
    public static final int stringRes31 = 0x7f1001b1;
    public static final int stringRes32 = 0x7f10026e;
    public static final int stringRes33 = 0x7f10016c;
    public static final int stringRes34 = 0x7f10017f;
    public static final int stringRes35 = 0x7f100242;
    public static final int stringRes36 = 0x7f100225;
    public static final int stringRes37 = 0x7f100177;
    public static final int stringRes38 = 0x7f100194;
    public static final int stringRes39 = 0x7f1001d9;
    public static final int stringRes4 = 0x7f1001b3;
    public static final int stringRes40 = 0x7f10018e;
    public static final int stringRes41 = 0x7f1001f8;
    public static final int stringRes42 = 0x7f1001da;
    public static final int stringRes43 = 0x7f1001e2;
    public static final int stringRes44 = 0x7f100183;
    public static final int stringRes45 = 0x7f100231;
    public static final int stringRes46 = 0x7f100213;
    public static final int stringRes47 = 0x7f10024e;
    public static final int stringRes48 = 0x7f10021e;
    public static final int stringRes49 = 0x7f1001d7;
    /**
     * Holds 0x7f1001cf, or 2131755008 plus 463, which is 2131755471. As with every field here, a
     * compiled caller carries this number itself rather than a reference to the field.
     */
    public static final int stringRes5 = 0x7f1001cf;
    public static final int stringRes50 = 0x7f100262;
    public static final int stringRes51 = 0x7f100201;
    public static final int stringRes52 = 0x7f100260;
    public static final int stringRes53 = 0x7f10022c;
    public static final int stringRes54 = 0x7f10025a;
    public static final int stringRes55 = 0x7f1001d2;
    public static final int stringRes56 = 0x7f1001ea;
    public static final int stringRes57 = 0x7f10021d;
    public static final int stringRes58 = 0x7f100269;
    public static final int stringRes59 = 0x7f1001bd;
    /**
     * stringRes6 follows stringRes59 for the same text-sorting reason as the other single-digit
     * names, which each open their own block of suffixes.
     */
    public static final int stringRes6 = 0x7f1001f9;
    public static final int stringRes60 = 0x7f10019c;
    public static final int stringRes61 = 0x7f1001cd;
    public static final int stringRes62 = 0x7f1001dc;
    public static final int stringRes63 = 0x7f100164;
    public static final int stringRes64 = 0x7f100174;
    public static final int stringRes65 = 0x7f100261;
    public static final int stringRes66 = 0x7f100275;
    public static final int stringRes67 = 0x7f100249;
    public static final int stringRes68 = 0x7f1001ba;
    public static final int stringRes69 = 0x7f10020e;
    /**
     * stringRes7 holds 0x7f100202, whose lower half is 514. This shows that a lower half can
     * exceed 0xff while the shared upper half stays 0x7f10.
     */
    public static final int stringRes7 = 0x7f100202;
    public static final int stringRes70 = 0x7f1001ed;
    public static final int stringRes71 = 0x7f1001b7;
    public static final int stringRes72 = 0x7f1001e5;
    public static final int stringRes73 = 0x7f100228;
    public static final int stringRes74 = 0x7f1001b6;
    public static final int stringRes75 = 0x7f1001c8;
    public static final int stringRes76 = 0x7f100258;
    public static final int stringRes77 = 0x7f1001fc;
    public static final int stringRes78 = 0x7f1001d4;
    public static final int stringRes79 = 0x7f10026a;
    /**
     * stringRes8 holds 0x7f10021b. Its suffix is small, but its value sits well above stringRes0's
     * 0x7f10018c, another case where suffix and value order disagree.
     */
    public static final int stringRes8 = 0x7f10021b;
    public static final int stringRes80 = 0x7f1001d8;
    public static final int stringRes81 = 0x7f100271;
    public static final int stringRes82 = 0x7f100188;
    public static final int stringRes83 = 0x7f10023d;
    public static final int stringRes84 = 0x7f100171;
    public static final int stringRes85 = 0x7f100278;
    public static final int stringRes86 = 0x7f10021f;
    public static final int stringRes87 = 0x7f100192;
    public static final int stringRes88 = 0x7f100267;
    public static final int stringRes89 = 0x7f1001de;
    public static final int stringRes9 = 0x7f10016b;
    public static final int stringRes90 = 0x7f100162;
    public static final int stringRes91 = 0x7f100240;
    public static final int stringRes92 = 0x7f100264;
    public static final int stringRes93 = 0x7f1001ab;
    /**
     * Code that looks a field up by name through reflection, as in
     * R$string.class.getField("stringRes94").getInt(null), reads the value loaded at run time
     * rather than a copy inlined at compile time. For stringRes94 that value is 0x7f10020a, or
     * 2131755530.
     */
    public static final int stringRes94 = 0x7f10020a;
    public static final int stringRes95 = 0x7f100235;
    public static final int stringRes96 = 0x7f100187;
    public static final int stringRes97 = 0x7f1001a1;
    public static final int stringRes98 = 0x7f10017b;
    /**
     * Last field in text order, since after stringRes the characters '9' then '9' sort after every
     * other name here. It holds 0x7f1001f6: 2131755008 plus 502, which is 2131755510.
     */
    public static final int stringRes99 = 0x7f1001f6;
}
