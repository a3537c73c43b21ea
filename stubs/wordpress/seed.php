<?php
// Seeds the local site: HTTP_HOST=127.0.0.1:8089 php seed.php content.json
$c = json_decode(@file_get_contents($argv[1] ?? ''), true);
if (!is_array($c)) { fwrite(STDERR, "seed: cannot read JSON from '" . ($argv[1] ?? '') . "'\n"); exit(1); }
$_SERVER['HTTP_HOST'] = getenv('HTTP_HOST') ?: '127.0.0.1:8089';
require '/usr/share/wordpress/wp-load.php';
require ABSPATH . 'wp-admin/includes/image.php';
wp_set_current_user(1);
flush_rewrite_rules(false); // post type rules need the permalink structure set at init

// Solid-colour 64x64 RGB PNG, no gd needed.
function png($hex) {
	$rgb = preg_match('/^#?([0-9a-f]{6})$/i', $hex ?? '', $m) ? hex2bin($m[1]) : "\x88\x88\x88";
	$chunk = fn($t, $d) => pack('N', strlen($d)) . $t . $d . pack('N', crc32($t . $d));
	return "\x89PNG\r\n\x1a\n" . $chunk('IHDR', pack('NNC5', 64, 64, 8, 2, 0, 0, 0))
		. $chunk('IDAT', gzcompress(str_repeat("\0" . str_repeat($rgb, 64), 64))) . $chunk('IEND', '');
}

// Category placeholders the app loads from the theme folder.
$dir = WP_CONTENT_DIR . '/themes/storefront/assets/images';
wp_mkdir_p($dir);
foreach (['himg' => '#e53935', 'gimg' => '#8e24aa', 'cimg' => '#3949ab', 'timg' => '#039be5', 'shimg' => '#00897b',
	'tsimg' => '#7cb342', 'suimg' => '#fdd835', 'imgw' => '#fb8c00', 'elimg' => '#6d4c41', 'coimg' => '#546e7a',
	'rfimg' => '#d81b60'] as $n => $col) file_put_contents("$dir/$n.png", png($col));

$seed_time = time() - 86400;
function seed_add($type, $item) {
	global $seed_time;
	$d = gmdate('Y-m-d H:i:s', $seed_time += 60);
	$id = wp_insert_post(wp_slash(['post_type' => $type, 'post_status' => 'publish', 'post_date' => $d, 'post_date_gmt' => $d,
		'post_title' => $item['title'] ?? '', 'post_content' => $item['content'] ?? '']), true);
	if (is_wp_error($id)) { fwrite(STDERR, "seed: $type: " . $id->get_error_message() . "\n"); exit(1); }
	if (($item['image'] ?? true) === false) return [$id, '']; // no featured image
	$up = wp_upload_dir();
	$file = $up['path'] . "/img-$id.png";
	file_put_contents($file, png($item['color'] ?? null));
	$att = wp_insert_attachment(['post_mime_type' => 'image/png', 'post_title' => "img-$id", 'post_status' => 'inherit'], $file, $id);
	wp_update_attachment_metadata($att, wp_generate_attachment_metadata($att, $file));
	set_post_thumbnail($id, $att);
	return [$id, parse_url($up['url'], PHP_URL_PATH) . "/img-$id.png"];
}

foreach ($c['banners'] ?? [] as $b) seed_add('banners', $b);
foreach ($c['products'] ?? [] as $slug => $items) {
	if (!in_array($slug, SF_PRODUCT_TYPES)) { fwrite(STDERR, "seed: unknown product slug $slug\n"); exit(1); }
	foreach ($items as $p) {
		[$id, $path] = seed_add($slug, $p);
		$url = '//' . (getenv('TLS_HOST') ?: '127.0.0.1:8443') . $path; // the app prefixes https:
		$link = $p['link'] ?? '';
		$html = $p['product_image'] ?? "<a href=\"$link\"><img border=\"0\" src=\"$url\" ></a>"
			. "<img src=\"$url\" width=\"1\" height=\"1\" border=\"0\" alt=\"\" />";
		update_post_meta($id, 'product_link', wp_slash($link));
		update_post_meta($id, 'product_image', wp_slash($html));
	}
}
foreach ($c['posts'] ?? [] as $p) seed_add('post', $p);
echo "seeded from $argv[1]\n";
