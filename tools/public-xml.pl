#!/usr/bin/perl
# usage: public-xml.pl JAVA_SRC OUT_RES_DIR RESDIR...
# Keeps the resource ids of the first commit: reads the committed R files (R.java / R$type.java) under JAVA_SRC and
# writes OUT_RES_DIR/values/public.xml, pinning each resource that some RESDIR defines to its committed value, and
# OUT_RES_DIR/values/ids.xml declaring every committed id name (so all of them keep their values).
use strict; use warnings; use File::Find; use File::Path qw(make_path);
my ($src, $out, @res) = @ARGV;
my %val;                                   # "type/name" -> value
find(sub {
  return unless /^R(\$(\w+))?\.java$/;
  my $type = $2;
  open my $fh, '<', $_ or return; local $/; my $t = <$fh>; close $fh;
  my $cur = $type;
  for my $line (split /\n/, $t) {
    if ($line =~ /static final class (\w+)/) { $cur = $1; next; }
    if ($line =~ /public static final int (\w+) = (0x[0-9a-fA-F]+|\d+);/ && $cur && $cur ne 'styleable') {
      my ($n, $s) = ($1, $2); my $v = $s =~ /^0x/ ? hex($s) : $s;
      $val{"$cur/$n"} = $v if $v >= 0x7f000000;
    }
  }
}, $src);
my %defined;                               # "type/name" defined by some res dir
for my $r (@res) {
  opendir(my $dh, $r) or next;
  for my $d (readdir $dh) {
    next if $d =~ /^\./;
    my ($type) = $d =~ /^([a-z]+)/;
    if ($type eq 'values') {
      for my $f (glob "$r/$d/*.xml") {
        open my $fh, '<', $f or next; local $/; my $t = <$fh>; close $fh;
        while ($t =~ /<(string|dimen|attr|plurals|color|bool|integer|style|array|string-array|integer-array|declare-styleable)\s+name="([^"]+)"/g) {
          my ($k, $n) = ($1, $2); $k = 'array' if $k =~ /array$/; $k = 'styleable' if $k eq 'declare-styleable';
          $defined{"$k/$n"} = 1;
        }
        while ($t =~ /<item\s+[^>]*?type="(\w+)"[^>]*?name="([^"]+)"|<item\s+[^>]*?name="([^"]+)"[^>]*?type="(\w+)"/g) {
          $defined{defined $1 ? "$1/$2" : "$4/$3"} = 1;
        }
        while ($t =~ /<declare-styleable[^>]*>(.*?)<\/declare-styleable>/gs) {
          my $b = $1; while ($b =~ /<attr\s+name="([^":]+)"\s+format=/g) { $defined{"attr/$1"} = 1; }
        }
      }
    } else {
      for my $f (glob "$r/$d/*") { (my $n = $f) =~ s{.*/}{}; $n =~ s/\..*//; $defined{"$type/$n"} = 1; }
    }
  }
}
make_path("$out/values");
open my $ids, '>', "$out/values/ids.xml" or die;
print $ids qq(<?xml version="1.0" encoding="utf-8"?>\n<resources>\n);
for my $k (sort keys %val) { next unless $k =~ m{^id/(.*)}; print $ids qq(  <item type="id" name="$1"/>\n); $defined{$k} = 1; }
print $ids "</resources>\n"; close $ids;
open my $pub, '>', "$out/values/public.xml" or die;
print $pub qq(<?xml version="1.0" encoding="utf-8"?>\n<resources>\n);
for my $k (sort { $val{$a} <=> $val{$b} } keys %val) {
  next unless $defined{$k};
  my ($t, $n) = split m{/}, $k, 2;
  next if $t eq 'attr';                     # aapt v1 wants attrs as the first type; the code reads them through R
  printf $pub qq(  <public type="%s" name="%s" id="0x%08x"/>\n), $t, $n, $val{$k};
}
print $pub "</resources>\n"; close $pub;
